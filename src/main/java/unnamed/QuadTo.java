/*
 * Immutable quadratic segment given by a control point (x1, y1) and an end point (x2, y2). Two
 * instances are equal when CoroutineUtils.floatEquals holds for all four coordinates, and toString
 * prints them as QuadTo(x1=…, y1=…, x2=…, y2=…).
 */
package unnamed;

public final class QuadTo extends Flags {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(false, true, 1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final int hashCode() {
        // Folds x1, then y1, then x2 with multiplier 31, and adds y2's hash last, using the same
        // four fields that equals compares.
        return Float.hashCode(this.y2) + HashUtil.combine(this.x2, HashUtil.combine(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendEnd(StringBuilders.of("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2="), this.y2, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        // All four comparisons must hold, and evaluation stops at the first mismatch.
        return
                CoroutineUtils.floatEquals(
                        this.x1,
                        quadTo.x1
                ) &&
                        CoroutineUtils.floatEquals(
                                this.y1,
                                quadTo.y1
                        ) &&
                        CoroutineUtils.floatEquals(
                                this.x2,
                                quadTo.x2
                        ) &&
                        CoroutineUtils.floatEquals(
                                this.y2,
                                quadTo.y2
                        );
    }
}
