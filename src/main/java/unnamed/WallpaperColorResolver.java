/*
 * Resolves a color value from a configured source: either a custom value from the settings, or one
 * entry of the colors extracted from the system or lock-screen wallpaper. The entry is chosen by a
 * stored index that is read through a ThemeSettingBinding and reset to 0 when out of range.
 * buildColorPair pairs a main color with a second color, which uses the neutral settings only when
 * colorPolicy.isSupported() and isColorCustom3Enabled() both hold.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import java.util.List;

/**
 * Maps system wallpaper colors to theme colors.
 */
public final class WallpaperColorResolver
{
    public final WallpaperManager wallpaperManager;

    public int colorIndex;

    public final DynamicThemeSettings paletteConfig;

    public final LicenseChecker colorPolicy;

    public WallpaperColorResolver(
            final WallpaperManager wallpaperManager, final DynamicThemeSettings paletteconfig, final LicenseChecker LicenseChecker) {
        this.wallpaperManager = wallpaperManager;
        this.paletteConfig = paletteconfig;
        this.colorPolicy = LicenseChecker;
    }

    /**
     * Uses the settings' source and custom value. A non-null WallpaperColors replaces the
     * wallpaper lookup, and null triggers a fresh lookup.
     */
    public final int getColorIndex(final WallpaperColors wallpaperColors) {
        return pickColorIndex(
                this.paletteConfig.getColorSource(),
                this.paletteConfig.getColorCustom(),
                new ThemeSettingBinding(this.paletteConfig, 1),
                wallpaperColors
        );
    }

    /**
     * Always uses the system wallpaper, so the custom value 0 is never returned. The index is
     * accessed through a binding on this resolver rather than on the settings.
     */
    public final int getSystemColorIndex() {
        return pickColorIndex(
                ColorSource2.SYS_WALLPAPER,
                0,
                new ThemeSettingBinding(this, 0),
                null
        );
    }

    /**
     * When the neutral branch is not taken, the main color is computed twice, each time with a
     * fresh wallpaper lookup.
     */
    public static ColorPair buildColorPair(
            final WallpaperColorResolver wallpapercolorresolver
    ) {
        ColorPair colorPair = new ColorPair(
                wallpapercolorresolver.getColorIndex(null),
                wallpapercolorresolver.colorPolicy.isSupported() &&
                        wallpapercolorresolver.paletteConfig.isColorCustom3Enabled()
                        ? wallpapercolorresolver.pickColorIndex(
                        wallpapercolorresolver.paletteConfig.getColorNeutralSource(),
                        wallpapercolorresolver.paletteConfig.getColorNeutralCustom(),
                        new ThemeSettingBinding(wallpapercolorresolver.paletteConfig, 2),
                        null
                ) : wallpapercolorresolver.getColorIndex(null)
        );
        return colorPair;
    }

    public final int pickColorIndex(ColorSource2 source2, final int defaultColorIndex, final
    ThemeSettingBinding ExecutionContext2, final WallpaperColors wallpaperColors) {
        // Wallpaper flag: 1 for the system wallpaper, 2 for the lock screen wallpaper.
        int which = 2;
        // For example, SYS_WALLPAPER sets which to 1, LOCK_WALLPAPER keeps 2, CUSTOM returns the
        // custom value before any wallpaper work, and any other source throws
        // IllegalSchemeException.
        switch (source2) {
            case SYS_WALLPAPER:
                which = 1;
                break;
            case LOCK_WALLPAPER:
                break;
            case CUSTOM:
                return defaultColorIndex;
            default:
                throw new IllegalSchemeException((StringBuilders) null);
        }
        // The manager call is skipped when colors are supplied. The clamp-chroma setting is passed
        // to extraction.
        List colorList = ClampUtils.extractColors(
                wallpaperColors == null ? wallpaperManager.getWallpaperColors(which) : wallpaperColors,
                paletteConfig.isQuantizerClampChroma());
        ThemeSettingBinding binding = (ThemeSettingBinding) ExecutionContext2;
        int index = ((Number) binding.readValue()).intValue();
        int color;
        // With 3 extracted colors, a stored index of 2 picks the third color, while an index of 5
        // is rewritten to 0 and the first color is returned.
        if (index < colorList.size()) {
            color = ((Number) colorList.get(index)).intValue();
        } else {
            // Stored index is out of range: reset it to the first color.
            binding.writeValue(0);
            color = ((Number) colorList.get(0)).intValue();
        }
        return color;
    }
}
