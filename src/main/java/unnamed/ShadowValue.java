/*
 * An immutable value whose equals, hashCode and toString all use the same three fields. hashCode
 * folds them with the usual 31 multiplier; for color 1, offset 2 and blur 0f it gives
 * (1*31+2)*31+0 = 1023.
 */
package unnamed;

/**
 * A text shadow (Compose's Shadow): colour as a packed Color, offset as a packed Offset and the
 * blur radius in pixels.
 */
public final class ShadowValue {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowValue)) {
            return false;
        }
        ShadowValue shadow = (ShadowValue) other;
        // color goes through Longs.sameBits, while offset is compared as raw packed bits and
        // blurRadius with float ==.
        return Longs.sameBits(color, shadow.color) && offset == shadow.offset && blurRadius == shadow.blurRadius;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(color) * 31) + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "Shadow(color=" + Longs.describe(color) + ", offset=" + ValueOffset.format(offset) + ", blurRadius=" + blurRadius + ')';
    }
}
