/*
 * Wraps a packed 64-bit color and offers static helpers to read its channels, convert it to
 * another color space and format it. The low 6 bits select an entry in ColorSpaceRegistry.byId.
 * Every channel getter branches on whether that id is 0, meaning 8-bit channels, or nonzero,
 * meaning 16-bit channel fields and a 10-bit alpha. Common colors are computed once in the static
 * initializer.
 */
package unnamed;

public final class naj {

    public static final ColorKey2 UnsetSpace = new ColorKey2(null, 27);

    public static final long Black = ColorMathKt.shiftToHigh(0xFF000000L);
    public static final long Gray;
    public static final long LightGray;
    public static final long White;

    public static final long Red;
    public static final long Blue;

    public static final long Transparent;

    public static final long Unspecified;

    /**
     * Packed color. The low 6 bits hold the color space id. With id 0 the channels are 8-bit
     * values: alpha at bit 56, red at 48, green at 40 and blue at 32. Otherwise red, green and
     * blue are half floats at bits 48, 32 and 16, and alpha is a 10-bit value at bit 6.
     */
    public final long packedValue;

    static {
        ColorMathKt.shiftToHigh(0xFF444444L);
        Gray = ColorMathKt.shiftToHigh(0xFF888888L);
        LightGray = ColorMathKt.shiftToHigh(0xFFCCCCCCL);
        White = ColorMathKt.shiftToHigh(0xFFFFFFFFL);
        Red = ColorMathKt.shiftToHigh(0xFFFF0000L);
        ColorMathKt.shiftToHigh(0xFF00FF00L);
        Blue = ColorMathKt.shiftToHigh(0xFF0000FFL);
        ColorMathKt.shiftToHigh(0xFFFFFF00L);
        ColorMathKt.shiftToHigh(0xFF00FFFFL);
        ColorMathKt.shiftToHigh(0xFFFF00FFL);
        Transparent = ColorMathKt.toLongBits(0);
        Unspecified = ColorMathKt.colorFromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.unspecified);
    }

    public static final long convert(long color, nqw destination) {
        // Returns the input unchanged when it is already in the destination space; otherwise it
        // unpacks the channels to floats, transforms them in place and repacks them in the
        // destination space.
        if (CoroutineUtils.areEqual(destination, halt(color))) {
            return color;
        } else {
            ColorTransform transform = ColorComposerKt.createTransform(halt(color), destination, 2);
            float[] v = ColorMathKt.toFloatArray(color);
            transform.apply(v);
            return ColorMathKt.colorFromComponents(v[0], v[1], v[2], v[3], destination);
        }
    }

    public static final float getAlpha(long color) {
        if ((63L & color) == 0L) {
            // With space id 0, alpha is the top byte divided by 255, so 0xFF gives 1.0; otherwise
            // it is the 10-bit field at bit 6 divided by 1023, so 1023 gives 1.0.
            return (float) CoroutineUtils.unsignedValue(color >>> 56 & 255L) / 255.f;
        } else {
            return (float) CoroutineUtils.unsignedValue(color >>> 6 & 1023L) / 1023.f;
        }
    }

    public static final float getRed(long color) {
        if ((63L & color) == 0L) {
            return (float) CoroutineUtils.unsignedValue(color >>> 48 & 255L) / 255.f;
        } else {
            // For a nonzero space, the 16 bits starting at bit 48 are passed to mpq.j.
            short bits = (short) (color >>> 48 & 65535L);
            return mpq.j(bits);
        }
    }

    public static final nqw halt(long color) {
        int id = (int) (63L & color);
        // The id can be any value from 0 to 63 and indexes the array directly, so the registry
        // needs an entry for every id a color can carry.
        return ColorSpaceRegistry.byId[id];
    }

    public static String describe(long color) {
        StringBuilder builder = new StringBuilder();
        // Yields Color(red, green, blue, alpha, X), where X is the C field of the color's space.
        return builder.append("Color(").append(getRed(color)).append(", ").append(getGreen(color)).append(", ").append(getBlue(color)).append(", ").append(getAlpha(color)).append(", ").append(halt(color).C).append(')').toString();
    }

    public static final float getGreen(long color) {
        if ((63L & color) == 0L) {
            return (float) CoroutineUtils.unsignedValue(color >>> 40 & 255L) / 255.f;
        } else {
            short bits = (short) (color >>> 32 & 65535L);
            return mpq.j(bits);
        }
    }

    public static final boolean sameBits(long v1, long v2) {
        return v1 == v2;
    }

    public static final float getBlue(long color) {
        if ((63L & color) == 0L) {
            return (float) CoroutineUtils.unsignedValue(color >>> 32 & 255L) / 255.f;
        } else {
            short bits = (short) (color >>> 16 & 65535L);
            return mpq.j(bits);
        }
    }

    public static long copy(long color, float alpha) {
        // Keeps red, green, blue and the color space and replaces only alpha.
        return ColorMathKt.colorFromComponents(getRed(color), getGreen(color), getBlue(color), alpha, halt(color));
    }

    public static int hashBits(long v) {
        // XORs the high 32 bits into the low 32, the same fold that Long.hashCode uses.
        return (int) (v ^ v >>> 32);
    }

    @Override
    public final boolean equals(Object o) {
        long value = this.packedValue;
        // Equality is bitwise on the packed value, so the same color held in two different spaces
        // compares unequal.
        return o instanceof naj && value == ((naj) o).packedValue;
    }

    @Override
    public final int hashCode() {
        return hashBits(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    public naj(long packedValue) {
        this.packedValue = packedValue;
    }
}
