/*
 * Maps a bias to a pixel offset of content within a space by scaling half the free room, and
 * compares instances by bias.
 */
package unnamed;

/**
 * Positions content of a given size inside a space vertically; bias -1 puts it at the top, 0 in the
 * center, 1 at the bottom (Compose's BiasAlignment.Vertical).
 */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /** Example: space 100, size 20, bias 0.5 gives 40 * 1.5 = 60. */
    public final int computeOffset(int size, int space) {
        // Bias -1 gives 0, and bias 1 gives all the free room, which is 80 for space 100 and size
        // 20. Content larger than the space gives a negative offset.
        return CoroutineUtils.roundToInt((float) (space - size) / 2.0F * (1.0F + this.bias));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VerticalBias && CoroutineUtils.equalsValue(bias, ((VerticalBias) other).bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
