/*
 * Builds a preference screen with two switch preferences, both stored in the preference file named
 * by DynamicThemeSettings.PREFERENCES_NAME, and wraps it in a PreferencesAdapter. The screen is
 * built once in the constructor from settings.context, and getAdapter returns that same adapter on
 * every call.
 */
package dev.meldabex.dyntheme.ui.settings.wallpaper;

import de.Maxr1998.modernpreferences.PreferenceScreen;
import de.Maxr1998.modernpreferences.PreferencesAdapter;
import de.Maxr1998.modernpreferences.preferences.SwitchPreference;

import dev.meldabex.dyntheme.R;

import unnamed.DynamicThemeSettings;
import unnamed.PreferenceViewModel;

public final class WallpaperSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;

    public WallpaperSettingsViewModel(DynamicThemeSettings settings) {
        PreferenceScreen.Builder $this$preferenceScreen$iv = new PreferenceScreen.Builder(settings.context);
        $this$preferenceScreen$iv.setPreferenceFileName(DynamicThemeSettings.PREFERENCES_NAME);

        // The key string names the stored value in the preference file, so changing it would leave
        // earlier saved values unread; this switch is on when nothing has been saved yet.
        SwitchPreference $this$preference$iv$iv = new SwitchPreference("serviceDeferLiveColorChange");

        $this$preference$iv$iv.setTitleRes(R.string.settings_wallpaper_defer_live_event);
        $this$preference$iv$iv.setSummaryRes(R.string.settings_wallpaper_defer_live_event_desc);
        $this$preference$iv$iv.setIconRes(R.drawable.ic_fluent_timer_24_regular);
        $this$preference$iv$iv.setDefaultValue(true);

        // With no dependency and enabled set to true, this switch can be toggled regardless of the
        // other one.
        $this$preference$iv$iv.setDependency(null);
        $this$preference$iv$iv.setEnabled(true);
        $this$preferenceScreen$iv.addPreferenceItem($this$preference$iv$iv);

        // Defaults to off, and like the first switch it has no dependency and is always enabled.
        SwitchPreference $this$preference$iv$iv2 = new SwitchPreference("quantizerClampChroma");

        $this$preference$iv$iv2.setTitleRes(R.string.settings_wallpaper_ignore_muted);
        $this$preference$iv$iv2.setSummaryRes(R.string.settings_wallpaper_ignore_muted_desc);
        $this$preference$iv$iv2.setIconRes(R.drawable.ic_fluent_weather_sunny_24_regular);
        $this$preference$iv$iv2.setDefaultValue(false);

        $this$preference$iv$iv2.setDependency(null);
        $this$preference$iv$iv2.setEnabled(true);
        $this$preferenceScreen$iv.addPreferenceItem($this$preference$iv$iv2);

        // build() runs only after both items are added, so the screen holds them in the order they
        // were added.
        PreferenceScreen screen = $this$preferenceScreen$iv.build();

        this.adapter = new PreferencesAdapter(screen);
    }

    @Override
    public final PreferencesAdapter getAdapter() {
        return adapter;
    }
}
