package unnamed;

/**
 * Palette style of the theme (the setting "themeStyle" and ThemeProfile.style, stored by name).
 * The order is the native library's: with M3 the chroma factors choose the reference palette,
 * the other styles are numbered after them (ThemeMapper: ChromaFactors.values().length +
 * ordinal - 1, so Vibrant 3 ... Rainbow 7). key is the style's name in the system's
 * theme_customization_overlay_packages (android.theme.customization.theme_style).
 */
public enum PaletteStyle {
    M3("TONAL_SPOT", dev.meldabex.dyntheme.R.string.theme_style_m3),
    Vibrant("VIBRANT", dev.meldabex.dyntheme.R.string.theme_style_vibrant),
    Expressive("EXPRESSIVE", dev.meldabex.dyntheme.R.string.theme_style_expressive),
    FruitSalad("FRUIT_SALAD", dev.meldabex.dyntheme.R.string.theme_style_fruit_salad),
    Muted("SPRITZ", dev.meldabex.dyntheme.R.string.theme_style_muted),
    Rainbow("RAINBOW", dev.meldabex.dyntheme.R.string.theme_style_rainbow);

    public final String key;
    /** The style's name shown in the app (profile summaries, style pickers). */
    public final int labelRes;

    PaletteStyle(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    public final int labelRes() {
        return labelRes;
    }

    /**
     * Whether ColorOS dynamic theming cannot show the style: before Android 13 the system knows no
     * theme styles (theme_style came with Android 13), so it only makes the default, M3's tonal spot.
     */
    public final boolean isColorOsIncompatible() {
        return this != M3;
    }

    /**
     * Hue curves of the style for the ZCAM palettes (ThemeMapper): each palette's hue from the
     * seed hue, after Android's ColorScheme styles; chroma follows the reference tables.
     */
    public final ThemePalette palette() {
        EventChannel same = hue -> hue;
        EventChannel plus60 = rotate(60.0);
        switch (this) {
            case Vibrant:
                return new ThemePalette(same, null, null, rotateBy(VIBRANT_HUES, new double[]{18, 15, 10, 12, 15, 18, 15, 12, 12}), null,
                        rotateBy(VIBRANT_HUES, new double[]{35, 30, 20, 25, 30, 35, 30, 25, 25}), null, null, same, null, same, null, 28086);
            case Expressive:
                return new ThemePalette(rotate(240.0), null, null, rotateBy(EXPRESSIVE_HUES, new double[]{45, 95, 45, 20, 45, 90, 45, 45, 45}), null,
                        rotateBy(EXPRESSIVE_HUES, new double[]{120, 120, 20, 45, 20, 15, 20, 120, 120}), null, null, rotate(15.0), null, rotate(15.0), null, 28086);
            case FruitSalad:
                return new ThemePalette(rotate(-50.0), null, null, rotate(-50.0), null, same, null, null, same, null, same, null, 28086);
            case Muted:
                return new ThemePalette(same, null, null, same, null, same, null, null, same, null, same, null, 28086);
            default:
                return new ThemePalette(same, null, null, same, null, plus60, null, null, same, null, same, null, 28086);
        }
    }

    /**
     * The style's curves for the system-style palettes (ThemeMapper's other path): the hue curves
     * of palette() and fixed CAM16 chromas of accent1 to 3 and neutral1 and 2, as Android's styles.
     */
    public final ThemePalette mappedPalette() {
        double[] chroma;
        switch (this) {
            case Vibrant:
                chroma = new double[]{130, 24, 32, 10, 12};
                break;
            case Expressive:
                chroma = new double[]{40, 24, 32, 8, 12};
                break;
            case FruitSalad:
                chroma = new double[]{48, 36, 36, 10, 16};
                break;
            case Muted:
                chroma = new double[]{12, 8, 16, 2, 2};
                break;
            case Rainbow:
                chroma = new double[]{48, 16, 24, 0, 0};
                break;
            default:
                chroma = new double[]{36, 16, 24, 4, 8};
                break;
        }
        ThemePalette hues = palette();
        return new ThemePalette(hues.a1Hue, constant(chroma[0]), null, hues.a2Hue, constant(chroma[1]), hues.a3Hue, constant(chroma[2]), null,
                hues.n1Hue, constant(chroma[3]), hues.n2Hue, constant(chroma[4]), 4 | 32 | 256 | 2048 | 16384);
    }

    private static EventChannel constant(double value) {
        return ignored -> value;
    }

    private static EventChannel rotate(double degrees) {
        return hue -> (((Number) hue).doubleValue() + degrees + 360.0) % 360.0;
    }

    /** Hue ranges of the Vibrant and the Expressive rotations: the seed hue falls between two of them. */
    private static final double[] VIBRANT_HUES = {0, 41, 61, 101, 131, 181, 251, 301, 360};
    private static final double[] EXPRESSIVE_HUES = {0, 21, 51, 121, 151, 191, 271, 321, 360};

    /** Rotation by hue range: rotations[i] for a seed hue from hues[i] up to hues[i + 1]. */
    private static EventChannel rotateBy(double[] hues, double[] rotations) {
        return hue -> {
            double h = ((Number) hue).doubleValue();
            for (int i = 0; i < hues.length - 1; i++) {
                if (h >= hues[i] && h < hues[i + 1]) {
                    return (h + rotations[i]) % 360.0;
                }
            }
            return h;
        };
    }

    /** The style's name in theme_customization_overlay_packages. */
    public final String packageName() {
        return key;
    }
}
