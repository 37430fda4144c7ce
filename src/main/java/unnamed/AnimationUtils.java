package unnamed;

/**
 * Shared constants. keys / SHADES: the 17 shade keys of a system palette, in the order of the
 * native library's tables (NativeLib.a: values 0..16 and 17..33 are per key in this order): the
 * 13 Android shades 0, 10, 50, 100 ... 900, 1000 (system_accent1_10 ...) and the Material 3
 * surface tones 98, 96, 6, 4 as shades 20, 40, 940, 960.
 */
public final class AnimationUtils {
    public static final int[] keys = {0, 10, 20, 40, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 940, 960, 1000};

    /** The same keys, as read by the palette builders. */
    public static final int[] SHADES = keys;

    private AnimationUtils() {
    }
}
