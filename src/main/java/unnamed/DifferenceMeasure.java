package unnamed;

/**
 * An intrinsic-size measurer that reports the minuend's value minus the subtrahend's value for
 * each of the four intrinsic queries, never going below zero. Equality, hashing and the text form
 * are all built from the two operands.
 */
public final class DifferenceMeasure implements IntrinsicSizeMeasurer {
    public final IntrinsicSizeMeasurer minuend;
    public final IntrinsicSizeMeasurer subtrahend;

    public DifferenceMeasure(IntrinsicSizeMeasurer minuend, IntrinsicSizeMeasurer subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int minIntrinsicHeight(UnitConverter density) {
        // Each query works the same way: both measurers get the same arguments, and a negative
        // difference is clamped to zero. For example, minuend 40 and subtrahend 55 give -15, which
        // is returned as 0.
        int result = this.minuend.minIntrinsicHeight(density) - this.subtrahend.minIntrinsicHeight(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int maxIntrinsicHeight(UnitConverter density) {
        int result = this.minuend.maxIntrinsicHeight(density) - this.subtrahend.maxIntrinsicHeight(density);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int minIntrinsicWidth(UnitConverter density, LayoutDirection layoutDirection) {
        int result = this.minuend.minIntrinsicWidth(density, layoutDirection) - this.subtrahend.minIntrinsicWidth(density, layoutDirection);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int maxIntrinsicWidth(UnitConverter density, LayoutDirection layoutDirection) {
        int result = this.minuend.maxIntrinsicWidth(density, layoutDirection) - this.subtrahend.maxIntrinsicWidth(density, layoutDirection);
        if (result < 0) {
            return 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DifferenceMeasure)) {
            return false;
        }
        // Equality goes by both operands in their order, so (a - b) is not equal to (b - a).
        return CoroutineUtils.areEqual(((DifferenceMeasure) other).minuend, this.minuend) && CoroutineUtils.areEqual(((DifferenceMeasure) other).subtrahend, this.subtrahend);
    }

    @Override
    public final int hashCode() {
        // The hash combines the two operands with the usual multiplier of 31, in step with equals.
        return (this.minuend.hashCode() * 31) + this.subtrahend.hashCode();
    }

    @Override
    public final String toString() {
        // The text form shows the operands in order, for example "(A - B)".
        return "(" + this.minuend + " - " + this.subtrahend + ')';
    }
}
