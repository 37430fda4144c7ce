/*
 * Holds one absolute CIE XYZ colour as three immutable doubles, with Y kept in luminance. create
 * passes the work to the relative colour's toAbs, and toRelative divides every component by a
 * white's luminance, so the two are meant to be used as a pair with the same white. equals and
 * hashCode compare the three components one by one.
 */
package unnamed;

/**
 * A colour in absolute CIE XYZ (cd/m2), the input of ZCAM (ViewingConditions, AppearanceMapper).
 * luminance is the Y component.
 */
public final class SrgbConverter {
    public static final SrgbConverter INSTANCE = new SrgbConverter(0.0, 0.0, 0.0);
    public final double x;
    public final double luminance;
    public final double z;

    public SrgbConverter(double x, double luminance, double z) {
        this.x = x;
        this.luminance = luminance;
        this.z = z;
    }

    /** The absolute XYZ of a relative white (or colour) at the given luminance in cd/m2. */
    public final SrgbConverter create(HslConverter relative, double luminance) {
        return relative.toAbs(luminance);
    }

    /** Back to relative XYZ for a white of the given luminance. */
    public final HslConverter toRelative(double whiteLuminance) {
        // Example: whiteLuminance 200 and luminance 100 give a relative Y of 0.5. A whiteLuminance
        // of 0 gives infinities or NaN through IEEE division rather than an exception.
        return new HslConverter(x / whiteLuminance, luminance / whiteLuminance, z / whiteLuminance);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SrgbConverter)) {
            return false;
        }
        SrgbConverter color = (SrgbConverter) other;
        // Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals
        // consistent with Double.hashCode.
        return Double.compare(x, color.x) == 0 && Double.compare(luminance, color.luminance) == 0 && Double.compare(z, color.z) == 0;
    }

    @Override
    public int hashCode() {
        // All three components feed the hash, matching the fields compared in equals; a change to
        // either method must keep the other in step.
        return Double.hashCode(z) + HashUtil.combine(luminance, Double.hashCode(x) * 31, 31);
    }

    @Override
    public String toString() {
        return "CieXyzAbs(x=" + x + ", y=" + luminance + ", z=" + z + ')';
    }
}
