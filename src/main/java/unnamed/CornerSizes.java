/*
 * Holds four mutable corner specs and a shared zero-size FixedCorner.
 */
package unnamed;

public final class CornerSizes {
    public CornerSpec topLeft;
    public CornerSpec bottomLeft;
    public CornerSpec bottomRight;
    public CornerSpec topRight;
    public static final FixedCorner ZERO;

    static {
        ZERO = new FixedCorner(0.0f);
    }

    /**
     * Arguments run topLeft, topRight, bottomLeft, bottomRight, which differs from the field
     * declaration order.
     */
    public CornerSizes(CornerSpec topLeft, CornerSpec topRight, CornerSpec bottomLeft, CornerSpec bottomRight) {
        super();
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
