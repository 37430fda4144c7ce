/*
 * Exposes WallpaperSettings.DEFAULT as defaultTheme, assigned once by the static initializer.
 */
package unnamed;

public abstract class WallpaperDefaults {
    public static final WallpaperSettings defaultTheme;

    static {
        WallpaperSettingsCompanion companion = WallpaperSettings.Companion;
        defaultTheme = WallpaperSettings.DEFAULT;
    }
}
