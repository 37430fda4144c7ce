/*
 * Holds four paddings with value equality, storing the top twice so it can be read under either
 * name. All fields are final and set once in the constructor.
 */
package unnamed;

/**
 * Padding values in dp, as Compose's PaddingValues.Absolute/PaddingValuesImpl keeps them (a
 * button's or field's content padding). Java cannot implement PaddingValues itself (its methods
 * have mangled names), so the callers read the sides as fields: the top under two names, the
 * start and end through ClampUtils.collapsedValue/expandedValue for a layout direction.
 */
public final class ComposeStateF {
    public final float start;
    /** The top padding. */
    public final float size;
    /** The top padding (the same value as size). */
    public final float compactCollapsedValue;
    public final float end;
    /** The bottom padding. */
    public final float compactExpandedValue;

    public ComposeStateF(float start, float top, float end, float bottom) {
        this.start = start;
        this.size = top;
        // The same top value goes into a second field, so size and compactCollapsedValue always
        // read alike.
        this.compactCollapsedValue = top;
        this.end = end;
        this.compactExpandedValue = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComposeStateF)) {
            return false;
        }
        // Compares start, top (size), end and bottom through FloatUtils.areEqual.
        // compactCollapsedValue needs no check, since the constructor always makes it equal to
        // size.
        ComposeStateF other = (ComposeStateF) obj;
        return FloatUtils.areEqual(this.start, other.start) && FloatUtils.areEqual(this.size, other.size)
                && FloatUtils.areEqual(this.end, other.end) && FloatUtils.areEqual(this.compactExpandedValue, other.compactExpandedValue);
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares with the usual multiplier 31, so equal
        // objects always hash alike.
        return (((Float.hashCode(this.start) * 31 + Float.hashCode(this.size)) * 31) + Float.hashCode(this.end)) * 31 + Float.hashCode(this.compactExpandedValue);
    }
}
