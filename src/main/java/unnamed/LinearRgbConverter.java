/*
 * Immutable linear sRGB triple with a tolerance-based gamut test and value equality. The companion
 * links it to CIE XYZ.
 */
package unnamed;

/**
 * A colour in linear sRGB (components in 0..1 inside the gamut); joins the conversion graph
 * through its companion (linear sRGB to and from CIE XYZ).
 */
public final class LinearRgbConverter implements Convertible {
    public static final ColorCompanion Companion = new ColorCompanion(null, 2);
    public final double r;
    public final double g;
    public final double b;

    public LinearRgbConverter(double r, double g, double b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /** Whether every component lies in 0..1, allowing the given tolerance. */
    public final boolean isInGamut(double epsilon) {
        // With epsilon 0.001, r = -0.0005 counts as inside and r = 1.002 as outside. A NaN
        // component fails every comparison, so the colour is then out of gamut.
        return r >= -epsilon && r <= 1.0 + epsilon && g >= -epsilon && g <= 1.0 + epsilon && b >= -epsilon && b <= 1.0 + epsilon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearRgbConverter)) {
            return false;
        }
        LinearRgbConverter color = (LinearRgbConverter) other;
        // Double.compare treats NaN as equal to itself and -0.0 as different from 0.0. This
        // matches Double.hashCode, so equal colours hash alike.
        return Double.compare(r, color.r) == 0 && Double.compare(g, color.g) == 0 && Double.compare(b, color.b) == 0;
    }

    @Override
    public int hashCode() {
        // r's hash is multiplied by 31 and combined with g, and b's hash is added to the result.
        return Double.hashCode(b) + HashUtil.combine(g, Double.hashCode(r) * 31, 31);
    }

    @Override
    public String toString() {
        return "LinearSrgb(r=" + r + ", g=" + g + ", b=" + b + ')';
    }
}
