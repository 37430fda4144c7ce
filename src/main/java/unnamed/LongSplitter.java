/*
 * Reads and compares TextUnit values packed into a long: typeOf masks the unit bits, unpackValue
 * reinterprets the low 32 bits as a float, and describe combines both into text.
 */
package unnamed;

/** Helpers on Compose's packed TextUnit (unit type in the high bits, float value in the low 32 bits). */
public final class LongSplitter {
    /** TextUnit.Unspecified: no unit type, NaN value. */
    public static final long Unspecified = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
    /**
     * Masking the NaN bits (0x7FC00000) keeps the type bits zero, so typeOf(Unspecified) is 0 and
     * describe gives Unspecified.
     */
    public static final long UNSPECIFIED = Unspecified;

    private LongSplitter() {
    }

    /** TextUnit.value: the float stored in the low 32 bits. */
    public static float unpackValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static float valueOf(long packed) {
        return unpackValue(packed);
    }

    public static float getValue(long packed) {
        return unpackValue(packed);
    }

    public static float lowBitsAsFloat(long packed) {
        return unpackValue(packed);
    }

    /** TextUnit.type: the unit-type bits (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified). */
    public static long typeOf(long packed) {
        // The mask keeps bits 32 to 39: 12.sp packs as 0x1_4140_0000, so typeOf gives
        // 0x1_0000_0000 and unpackValue gives 12.0.
        return packed & 0xFF00000000L;
    }

    public static long getType(long packed) {
        return typeOf(packed);
    }

    public static long highBits(long packed) {
        return typeOf(packed);
    }

    /** TextUnit equality: the packed values are the same. */
    public static boolean same(long a, long b) {
        // Comparing bits makes two Unspecified values equal, although their NaN values would not
        // be equal as floats.
        return a == b;
    }

    public static boolean unitsEqual(long a, long b) {
        return a == b;
    }

    /** TextUnit.toString: "12.0.sp", "1.0.em" or "Unspecified". */
    public static String describe(long packed) {
        long type = typeOf(packed);
        if (type == 0x100000000L) {
            return unpackValue(packed) + ".sp";
        }
        if (type == 0x200000000L) {
            return unpackValue(packed) + ".em";
        }
        // Any other type bits, including 0, give Unspecified whatever the value bits hold.
        return "Unspecified";
    }
}
