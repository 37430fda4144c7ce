/*
 * Stores an sRGB colour as three doubles, converts to and from a packed 24-bit int, and gives the
 * sRGB transfer function in both directions. Equality and hashing follow Double.compare and
 * Double.hashCode per component.
 */
package unnamed;

/**
 * A colour in sRGB with gamma-encoded components r, g and b in 0..1. Built from a packed 8-bit
 * colour int (the alpha byte is ignored) or from components; it joins the conversion graph
 * through its companion (sRGB to and from linear sRGB).
 */
public final class ColorValue implements Convertible {
    public static final ColorCompanion Companion = new ColorCompanion(null, 0);
    public final double r;
    public final double g;
    public final double b;

    public ColorValue(double r, double g, double b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /** Example: 0x4285F4 gives r = 66/255, g = 133/255, b = 244/255. */
    public ColorValue(int rgb8) {
        this(((rgb8 >> 16) & 0xff) / 255.0, ((rgb8 >> 8) & 0xff) / 255.0, (rgb8 & 0xff) / 255.0);
    }

    /** The packed colour without alpha; components are clamped to 0..1 and rounded. */
    public final int toRgb8() {
        // Example: r = 1.0, g = 0.5 and b = 0.0 give 255, 128 and 0, packed as 0xFF8000.
        return (quantize(r) << 16) | (quantize(g) << 8) | quantize(b);
    }

    private static int quantize(double component) {
        // Clamping first keeps out-of-range values in 0..255: 1.2 gives 255 and -0.1 gives 0, and
        // Math.round takes 127.5 up to 128.
        long value = Math.round(Math.max(0.0, Math.min(1.0, component)) * 255.0);
        return (int) value;
    }

    /** sRGB decoding of one component (IEC 61966-2-1). */
    public static double linearize(double encoded) {
        // Example: 0.5 is above the 0.04045 knee, so ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214; 0.02 is
        // below it and gives 0.02 / 12.92 ≈ 0.00155.
        return encoded >= 0.04045 ? Math.pow((encoded + 0.055) / 1.055, 2.4) : encoded / 12.92;
    }

    /** sRGB encoding of one linear component. */
    public static double encode(double linear) {
        // encode undoes linearize: 0.214 returns to about 0.5, and 0.0031308 is where the two
        // pieces meet.
        return linear >= 0.0031308 ? 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055 : linear * 12.92;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorValue)) {
            return false;
        }
        ColorValue color = (ColorValue) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
        // consistent with the Double.hashCode values that hashCode uses.
        return Double.compare(r, color.r) == 0 && Double.compare(g, color.g) == 0 && Double.compare(b, color.b) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(b) + HashUtil.combine(g, Double.hashCode(r) * 31, 31);
    }

    @Override
    public String toString() {
        return "Srgb(r=" + r + ", g=" + g + ", b=" + b + ')';
    }
}
