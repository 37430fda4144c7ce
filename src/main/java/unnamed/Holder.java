/*
 * ClockApi implementation whose only state is an enabled flag. Conversions return zero values,
 * onFrame returns Unit, schedule ignores its arguments, isDelayed is false, and the semantics are
 * the empty Modifier.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class Holder implements ClockApi {
    /**
     * Starts false. setEnabled writes it and isEnabled reads it back, and no other method looks at
     * it.
     */
    public boolean enabled;

    @Override
    public final Object toInstant(long j) {
        TypeMarker typeMarker = VelocityVector.ZERO;
        return new VelocityVector(VelocityVector.ZERO_PACKED);
    }

    @Override
    public final long getValue(long j, Offset valueOffset) {
        Offset.Companion qk = Offset.Companion;
        return ValueOffset.ZERO;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean isDelayed() {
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
    public final void schedule(long j, long j2, Offset valueOffset, int i) {
    }

    @Override
    public final Modifier getSemantics() {
        Object i = Modifier.Companion;
        return Modifier.Companion;
    }
}
