/*
 * Keeps the inputs of the palette, not the palette itself. Each getPalette call builds a generator
 * from the current settings and applies it to the resolver's colour pair, so setting changes show
 * up on the next call.
 */
package dev.meldabex.dyntheme.ui.colors.palette;

import androidx.lifecycle.ViewModel;

import unnamed.DynamicThemeSettings;
import unnamed.ThemeOptions;
import unnamed.ThemeRefreshFunctionsKt;
import unnamed.WallpaperColorResolver;

/**
 * View model of the palette screen: the theme settings and the wallpaper colour resolver the
 * palette is derived from.
 */
public final class PaletteViewModel extends ViewModel {
    public final DynamicThemeSettings prefs;
    public final WallpaperColorResolver colorResolver;

    public PaletteViewModel(DynamicThemeSettings settings, WallpaperColorResolver colorResolver) {
        this.prefs = settings;
        this.colorResolver = colorResolver;
    }

    /**
     * The tonal palettes, shade by shade, that the settings' generator gives the colour source's
     * colours (as the service's refresh derives them).
     */
    public final ThemeOptions getPalette() {
        return ThemeRefreshFunctionsKt.createThemeGenerator(prefs).mapRange(WallpaperColorResolver.buildColorPair(colorResolver));
    }
}
