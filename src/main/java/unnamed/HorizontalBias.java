/*
 * Positions an item of a given size inside the available space according to a bias, mirrored for
 * any direction other than Ltr.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int computeOffset(int size, int space, TextDirection direction) {
        if (direction == TextDirection.Ltr) {
            // For size 20, space 100 and bias 0.5 in Ltr, this is 80 / 2 * 1.5 = 60.0. In other
            // directions the bias is negated, giving 80 / 2 * 0.5 = 20.0, before
            // CoroutineUtils.roundToInt.
            return CoroutineUtils.roundToInt((float)(space - size) / 2.0F * (1.0F + this.bias));
        }
        return CoroutineUtils.roundToInt((float)(space - size) / 2.0F * (1.0F + this.bias * -1));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if (!(other instanceof HorizontalBias)) {
            return false;
        }
        else {
            float thatBias = ((HorizontalBias)other).bias;

            return CoroutineUtils.equalsValue(bias, thatBias);
        }
    }

    @Override
    public final String toString() {
        return StringBuilders.appendFloatAndEnd(StringBuilders.begin("Horizontal(bias="), this.bias, ')');
    }
}
