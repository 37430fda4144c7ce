/*
 * Mutable float rectangle that can be clipped in place and tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Clips to the given bounds by keeping the larger left and top and the smaller right and
     * bottom; (0,0,10,10) clipped by (5,5,20,20) becomes (5,5,10,10).
     */
    public final void intersect(float nLeft, float nTop, float nRight, float nBottom) {
        left = Math.max(nLeft, left);
        top = Math.max(nTop, top);
        right = Math.min(nRight, right);
        bottom = Math.min(nBottom, bottom);
    }

    @Override
    public final String toString() {
        return "MutableRect(" + FloatFormatter.format(left)
                + ", " + FloatFormatter.format(top) + ", "
                + FloatFormatter.format(right) + ", "
                + FloatFormatter.format(bottom) + ')';
    }

    /**
     * A zero or inverted width or height counts as empty.
     */
    public final boolean isEmpty() {
        return left >= right || top >= bottom;
    }
}
