/*
 * A value class of three doubles with a scaling conversion to SrgbConverter and equality by
 * component. toAbs multiplies every component by the same luminance, so the ratios between x, y
 * and z are kept. equals and hashCode both use Double's bit-based rules, so they agree with each
 * other.
 */
package unnamed;

/**
 * A colour in CIE XYZ, relative (the white's Y is 1); also used as a reference white
 * (ColorConstants2.D65). Joins the conversion graph through its companion (XYZ to and from CIELAB
 * under D65).
 */
public final class HslConverter implements Convertible {
    public static final ColorCompanion Companion = new ColorCompanion(null, 4);
    public static final ColorCompanion DEFAULT = Companion;
    public final double x;
    public final double y;
    public final double z;

    public HslConverter(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The absolute XYZ (cd/m2) of this colour seen with a white of the given luminance. */
    public final SrgbConverter toAbs(double luminance) {
        // Example: x=0.95, y=1, z=1.089 with luminance 100 gives 95, 100 and 108.9.
        return new SrgbConverter(x * luminance, y * luminance, z * luminance);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HslConverter)) {
            return false;
        }
        HslConverter color = (HslConverter) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(x, color.x) == 0 && Double.compare(y, color.y) == 0 && Double.compare(z, color.z) == 0;
    }

    @Override
    public int hashCode() {
        // Uses Double.hashCode of each component, which follows the same rules as Double.compare
        // in equals, so colours that are equal hash the same.
        return Double.hashCode(z) + HashUtil.combine(y, Double.hashCode(x) * 31, 31);
    }

    @Override
    public String toString() {
        return "CieXyz(x=" + x + ", y=" + y + ", z=" + z + ')';
    }
}
