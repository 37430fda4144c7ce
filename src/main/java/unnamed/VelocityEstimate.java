/*
 * Value type for one velocity sample, with field-by-field equality, hashing and a readable
 * toString.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

/**
 * Immutable velocity sample: speed and offset are packed long values handled by Offset, plus
 * confidence and duration.
 */
public final class VelocityEstimate
{
    public static final DisplayHelper Companion;
    
    public static final VelocityEstimate Zero;
    public final long durationMillis;
    public final long offset;
    public final long pixelsPerSecond;
    public final float confidence;
    
    static {
        Companion = new DisplayHelper();
        final Offset.Companion companion = Offset.Companion;
        // Zero has both packed vectors at ValueOffset.ZERO, a duration of 0 and full confidence of
        // 1.0.
        Zero = new VelocityEstimate(ValueOffset.ZERO, 1.0f, 0L, ValueOffset.ZERO);
    }
    
    /**
     * The parameter order, pixelsPerSecond first and offset last, differs from the order the
     * fields are declared in; because durationMillis is also a long, swapping it with either
     * packed vector still compiles.
     */
    public VelocityEstimate(final long pixelsPerSecond, final float confidence, final long durationMillis, final long offset) {
        this.pixelsPerSecond = pixelsPerSecond;
        this.confidence = confidence;
        this.durationMillis = durationMillis;
        this.offset = offset;
    }
    
    @Override
    public final int hashCode() {
        final long pixelsPerSecond = this.pixelsPerSecond;
        final Offset.Companion companion = Offset.Companion;
        // Fields enter in a fixed order: the hash of pixelsPerSecond times 31, then confidence
        // through mixFloat, durationMillis through mixLong, and finally Long.hashCode of offset,
        // which is added without further mixing.
        return Long.hashCode(this.offset) + HashUtil.mixLong(this.durationMillis, HashUtil.mixFloat(this.confidence, Long.hashCode(pixelsPerSecond) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = StringBuilders.of("VelocityEstimate(pixelsPerSecond=");
        // Packed longs are formatted through Offset; appending them directly would print the
        // raw bit pattern.
        sb.append(ValueOffset.format(this.pixelsPerSecond));
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(", offset=");
        sb.append(ValueOffset.format(this.offset));
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VelocityEstimate)) {
            return false;
        }
        final VelocityEstimate velocityEstimate = (VelocityEstimate)o;
        // The packed vectors are compared with ValueOffset.isEqual rather than ==, and all four
        // fields must match, so a different duration alone makes two samples unequal.
        return ValueOffset.isEqual(this.pixelsPerSecond, velocityEstimate.pixelsPerSecond) && CoroutineUtils.areEqual(this.confidence, velocityEstimate.confidence) && this.durationMillis == velocityEstimate.durationMillis && ValueOffset.isEqual(this.offset, velocityEstimate.offset);
    }
}
