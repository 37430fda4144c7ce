/*
 * An immutable holder with no range checks, so relative values outside 0 to 1 are kept as given.
 */
package unnamed;

/**
 * Where confetti start (PartyConfig.position): at x, y in pixels, or, when relative, at x, y as
 * fractions of the drawing area.
 */
public final class ShapeBase {
    public final double x;
    public final double y;
    public final boolean relative;

    public ShapeBase(double x, double y, boolean relative) {
        this.x = x;
        this.y = y;
        this.relative = relative;
    }
}
