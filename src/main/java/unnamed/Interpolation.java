/*
 * Reduces the curve's value at a hue to a degree from 0 up to but not including 360.
 */
package unnamed;

/** Palette curves (ThemePalette): the value of a hue or chroma curve at a point. */
public final class Interpolation {
    private Interpolation() {
    }

    /** The hue curve's value at the given hue, in degrees 0..360. */
    public static double lerp(EventChannel curve, double hue) {
        double value = ((Number) curve.invoke(hue)).doubleValue() % 360.0;
        // Java's % keeps the sign of the left operand, so -30 stays -30 and is shifted to 330,
        // while 400 is first reduced to 40.
        return value < 0.0 ? value + 360.0 : value;
    }
}
