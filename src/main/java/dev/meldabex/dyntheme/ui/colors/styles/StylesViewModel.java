/*
 * Builds, once at construction, the list of palette styles offered to the user, each paired with
 * the theme options it would produce from the current wallpaper colors. Construction fails unless
 * the license checker reports support. On ColorOS devices below Android 13 (Tiramisu) that use
 * dynamic theming, styles marked incompatible are dropped.
 */
package dev.meldabex.dyntheme.ui.colors.styles;

import androidx.lifecycle.ViewModel;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.ArrayList;

import unnamed.AndroidVersionFlags;
import unnamed.CollectionUtils;
import unnamed.ThemeProfiles;
import unnamed.ColorPair;
import unnamed.DisplayHelper;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.LicenseChecker;
import unnamed.OsType;
import unnamed.PaletteStyle;
import unnamed.StyleEntry;
import unnamed.ThemeMapper;
import unnamed.ThemeOptions;
import unnamed.WallpaperColorResolver;

public final class StylesViewModel extends ViewModel {
    public final DynamicThemeSettings deviceInfo;
    public final ColorPair resolver;
    public final ArrayList styleEntries;

    public StylesViewModel(DynamicThemeSettings deviceInfo, DynThemeSupport dynThemeSupport, WallpaperColorResolver wallpaperColorResolver, LicenseChecker checker) {
        this.deviceInfo = deviceInfo;
        // The color pair is resolved once, before the license check, and every entry built below
        // maps against this same pair.
        this.resolver = WallpaperColorResolver.buildColorPair(wallpaperColorResolver);
        if (!checker.isSupported()) {
            String it = "Check failed.".toString();
            throw new IllegalStateException(it);
        }
        boolean colorOsDynamicTheme;
        if (deviceInfo.isThemeAvailable()) {
            AndroidVersionFlags versionFlags = AndroidVersionFlags.INSTANCE;
            // True only when the theme is available, the device is below Tiramisu, the theme
            // support reports compatibility and the vendor is ColorOS.
            colorOsDynamicTheme = !AndroidVersionFlags.isAndroidTiramisuOrLater && dynThemeSupport.isCompatible()
                    && dynThemeSupport.getVendor() == OsType.ColorOS;
        } else {
            colorOsDynamicTheme = false;
        }
        PaletteStyle[] styles = PaletteStyle.values();
        ArrayList filtered = new ArrayList<>();
        for (PaletteStyle style : styles) {
            // Skip styles that don't work with ColorOS dynamic theming
            if (!(colorOsDynamicTheme && style.isColorOsIncompatible())) {
                filtered.add(style);
            }
        }
        ArrayList entries = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
        for (PaletteStyle style : (ArrayList<PaletteStyle>) filtered) {
            DynamicThemeSettings settings = this.deviceInfo;
            // For each kept style, the device's profile is given that style, resolved and mapped
            // against the color pair; entries keep the declaration order of PaletteStyle.
            ThemeOptions options = ((ThemeMapper) DisplayHelper.resolveProfile(settings,
                    ThemeProfiles.withStyle(ThemeProfiles.profileFor(settings), style), false, 12)).mapRange(this.resolver);
            entries.add(new StyleEntry(style, options));
        }
        this.styleEntries = entries;
    }
}
