package dev.meldabex.dyntheme.ui.settings.launcher;

import android.content.Context;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.R;

import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.MonoSwitchPreference;
import unnamed.OsType;
import unnamed.PreferenceScreen;
import unnamed.PreferenceScreenBuilder;
import unnamed.PreferenceViewModel;

/**
 * Builds the launcher preference list. Which switches appear depends on launcher support and on
 * the vendor.
 */
public final class LauncherSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;


    @Override
    public final PreferencesAdapter getAdapter() {
        return this.adapter;
    }

    public LauncherSettingsViewModel(DynamicThemeSettings settings, DynThemeSupport supportInfo) {
        // Local colors are switched off while the theme is available
        if (settings.isThemeAvailable() && settings.getLauncherEnableLocalColors()) {
            settings.loadProfile("launcherEnableLocalColors");
            // properties[23] must be the property entry for launcherEnableLocalColors; a different
            // index would write to the wrong setting.
            settings.launcherEnableLocalColors.setValue(settings, DynamicThemeSettings.properties[23], Boolean.FALSE);
        }

        Context context = settings.context;
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(context);
        builder.sharedPreferences = settings.preferences;
        if (supportInfo.getEnabled()) {
            // The switch is disabled whenever the theme is available, matching the forced false
            // written above.
            boolean enabled = !settings.isThemeAvailable();
            MonoSwitchPreference localPref = new MonoSwitchPreference("launcherEnableLocalColors");
            localPref.titleRes = R.string.settings_launcher_local_colors;
            localPref.summaryRes = R.string.settings_launcher_local_colors_desc;
            localPref.iconRes = R.drawable.ic_fluent_clock_24_regular;
            localPref.defaultValue = false;
            localPref.dependency = null;
            localPref.setEnabled(enabled);
            builder.preference(localPref);
        }

        // Shown only on Samsung, and it defaults to on. It can appear even when the local colors
        // switch is hidden.
        if (supportInfo.getVendor() == OsType.Samsung) {
            MonoSwitchPreference iconsPref = new MonoSwitchPreference("launcherSamsungThemedIcons");
            iconsPref.titleRes = R.string.settings_launcher_samsung_themed_icons;
            iconsPref.summaryRes = R.string.settings_launcher_samsung_themed_icons_desc;
            iconsPref.iconRes = R.drawable.ic_fluent_icons_24_regular;
            iconsPref.defaultValue = true;
            iconsPref.dependency = null;
            iconsPref.setEnabled(true);
            builder.preference(iconsPref);
        }

        PreferenceScreen screen = builder.build();
        this.adapter = new PreferencesAdapter(screen);
    }
}
