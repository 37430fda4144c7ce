/*
 * Splits a packed pair of floats into its two halves, and holds the constant that has NaN in both
 * halves.
 */
package unnamed;

/**
 * Compose's DpSize as its packed long: the width's float bits in the high 32 bits, the height's in
 * the low 32 bits; DpSize.Unspecified packs two NaNs.
 */
public final class UnsetValues {
    public static final long UNSET = ColorComposerKt.packFloats(Float.NaN, Float.NaN);

    private UnsetValues() {
    }

    /** The width (dp) of a packed DpSize. */
    public static float low(long packed) {
        // The arithmetic shift brings the high 32 bits down, and the int cast drops the
        // sign-extended upper half.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The height (dp) of a packed DpSize. */
    public static float high(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
