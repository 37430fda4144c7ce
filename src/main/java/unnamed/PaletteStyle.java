package unnamed;

/**
 * Palette style of the theme (the setting "themeStyle" and ThemeProfile.style, stored by name).
 * The order is the native library's: with M3 the chroma factors choose the reference palette,
 * the other styles are numbered after them (ThemeMapper: ChromaFactors.values().length +
 * ordinal - 1, so Vibrant 3 ... Rainbow 7). key is the style's name in the system's
 * theme_customization_overlay_packages (android.theme.customization.theme_style).
 */
public enum PaletteStyle {
    M3("TONAL_SPOT"),
    Vibrant("VIBRANT"),
    Expressive("EXPRESSIVE"),
    FruitSalad("FRUIT_SALAD"),
    Muted("SPRITZ"),
    Rainbow("RAINBOW");

    public final String key;

    PaletteStyle(String key) {
        this.key = key;
    }

    /** The style's name in theme_customization_overlay_packages. */
    public final String packageName() {
        return key;
    }
}
