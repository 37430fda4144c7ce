/*
 * Builds the launcher settings screen from DynamicThemeSettings and DynThemeSupport. The
 * constructor first forces launcherEnableLocalColors off when the theme is available. It then adds
 * a local-colors switch only if support is enabled, and a Samsung themed-icons switch only on
 * Samsung devices. The resulting screen, which can be empty, is wrapped in the adapter returned by
 * getAdapter.
 */
package dev.meldabex.dyntheme.ui.settings.launcher;

import android.content.Context;

import de.Maxr1998.modernpreferences.PreferenceScreen;
import de.Maxr1998.modernpreferences.PreferencesAdapter;
import de.Maxr1998.modernpreferences.preferences.SwitchPreference;

import dev.meldabex.dyntheme.R;

import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.OsType;
import unnamed.PreferenceViewModel;

public final class LauncherSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;


    @Override
    public final PreferencesAdapter getAdapter() {
        return this.adapter;
    }

    public LauncherSettingsViewModel(DynamicThemeSettings settings, DynThemeSupport supportInfo) {
        // Local colors are switched off while the theme is available
        if (settings.isThemeAvailable() && settings.getLauncherEnableLocalColors()) {
            // This runs on every construction of the model, so each time the screen's model is
            // created the override is applied again.
            settings.loadProfile("launcherEnableLocalColors");
            settings.launcherEnableLocalColors.setValue(settings, DynamicThemeSettings.properties[23], Boolean.FALSE);
        }

        Context context = settings.context;
        PreferenceScreen.Builder builder = new PreferenceScreen.Builder(context);
        builder.setPreferenceFileName(DynamicThemeSettings.PREFERENCES_NAME);
        if (supportInfo.getEnabled()) {
            // Example: with the theme available, the switch is shown greyed out and, after the
            // block above, holds false. With the theme unavailable, the user can toggle it, and it
            // starts at false.
            boolean enabled = !settings.isThemeAvailable();
            SwitchPreference localPref = new SwitchPreference("launcherEnableLocalColors");
            localPref.setTitleRes(R.string.settings_launcher_local_colors);
            localPref.setSummaryRes(R.string.settings_launcher_local_colors_desc);
            localPref.setIconRes(R.drawable.ic_fluent_clock_24_regular);
            localPref.setDefaultValue(false);
            localPref.setDependency(null);
            localPref.setEnabled(enabled);
            builder.addPreferenceItem(localPref);
        }

        // This check is independent of the one above. A Samsung device without launcher support
        // gets only this switch, while a non-Samsung device without support gets an empty screen.
        if (supportInfo.getVendor() == OsType.Samsung) {
            SwitchPreference iconsPref = new SwitchPreference("launcherSamsungThemedIcons");
            iconsPref.setTitleRes(R.string.settings_launcher_samsung_themed_icons);
            iconsPref.setSummaryRes(R.string.settings_launcher_samsung_themed_icons_desc);
            iconsPref.setIconRes(R.drawable.ic_fluent_icons_24_regular);
            iconsPref.setDefaultValue(true);
            iconsPref.setDependency(null);
            iconsPref.setEnabled(true);
            builder.addPreferenceItem(iconsPref);
        }

        PreferenceScreen screen = builder.build();
        this.adapter = new PreferencesAdapter(screen);
    }
}
