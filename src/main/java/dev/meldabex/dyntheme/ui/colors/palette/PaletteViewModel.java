package dev.meldabex.dyntheme.ui.colors.palette;

import androidx.lifecycle.ViewModel;

import unnamed.DynamicThemeSettings;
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
}
