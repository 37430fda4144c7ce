/*
 * Holds the profile index screen's state on top of ScreenStateHolder, passing false as its last
 * flag. At construction it decides whether the limited warning is still due.
 */
package dev.meldabex.dyntheme.ui.profiles.web.index;

import android.content.Context;

import unnamed.DynamicThemeSettings;
import unnamed.ScreenStateHolder;
import unnamed.SyncApi;
import unnamed.ThemeProfileManager;
import unnamed.WallpaperColorResolver;

public final class ProfilesIndexViewModel extends ScreenStateHolder {

    public boolean showLimitedWarning;

    public ProfilesIndexViewModel(Context context, DynamicThemeSettings settings, SyncApi syncApi, WallpaperColorResolver wallpaperResolver, ThemeProfileManager profileManager) {
        super(context, settings, syncApi, wallpaperResolver, profileManager, false);
        // True only when the theme is available and the stored profileLimitedWarningShown value is
        // false; ProfilesIndexFragment sets it false after navigating to the warning.
        this.showLimitedWarning = settings.isThemeAvailable() && !(boolean) settings.profileLimitedWarningShown.getValue(settings, DynamicThemeSettings.properties[22]);
    }
}
