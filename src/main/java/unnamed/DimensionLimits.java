package unnamed;

/**
 * Compose's geometry Size as its packed long: the width's float bits in the high 32 bits, the
 * height's in the low 32 bits; Size.Unspecified packs two NaNs.
 */
public final class DimensionLimits {
    public static final long UNSPECIFIED = ColorComposerKt.packFloats(Float.NaN, Float.NaN);

    private DimensionLimits() {
    }

    /** The width of a packed Size. */
    public static float min(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The height of a packed Size. */
    public static float max(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
