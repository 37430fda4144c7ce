package unnamed;

/**
 * Does nothing but track the enabled flag. Every other call returns fixed defaults or does
 * nothing.
 */
public final class Holder implements ClockApi {
    public boolean enabled;

    @Override
    public final Object toInstant(long j) {
        TypeMarker typeMarker = VelocityVector.ZERO;
        return new VelocityVector(VelocityVector.ZERO_PACKED);
    }

    @Override
    public final long getValue(long j, ValueOffset valueOffset) {
        ValueOffsetType qk = ValueOffset.DEFAULT_TYPE;
        return ValueOffset.DEFAULT;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean isDelayed() {
        // Never delayed, so callers never wait on this clock.
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object onFrame(long j) {
        return Unit.INSTANCE;
    }

    @Override
    public final void schedule(long j, long j2, ValueOffset valueOffset, int i) {
    }

    @Override
    public final ComposeStateB getSemantics() {
        int i = ComposeStateB.KIND;
        return BaseConfig.DEFAULT;
    }
}
