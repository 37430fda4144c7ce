package dev.meldabex.dyntheme.ui.settings.wallpaper;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.R;

import unnamed.DynamicThemeSettings;
import unnamed.PreferenceScreen;
import unnamed.PreferenceScreenBuilder;
import unnamed.PreferenceViewModel;
import unnamed.SwitchPreference;

/**
 * Builds the two wallpaper switches once, in the constructor, and exposes them through a single
 * adapter.
 */
public final class WallpaperSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;

    public WallpaperSettingsViewModel(DynamicThemeSettings settings) {
        PreferenceScreenBuilder $this$preferenceScreen$iv = new PreferenceScreenBuilder(settings.context);
        // The switches read and write the settings' SharedPreferences, so the keys below must
        // match the names other code reads.
        $this$preferenceScreen$iv.sharedPreferences = settings.preferences;

        // The key is a preference name; renaming it leaves values saved under the old name unread.
        SwitchPreference $this$preference$iv$iv = new SwitchPreference("serviceDeferLiveColorChange");

        $this$preference$iv$iv.titleRes = R.string.settings_wallpaper_defer_live_event;
        $this$preference$iv$iv.summaryRes = R.string.settings_wallpaper_defer_live_event_desc;
        $this$preference$iv$iv.iconRes = R.drawable.ic_fluent_timer_24_regular;
        // Defaults to on, so the value is true until the user turns it off.
        $this$preference$iv$iv.defaultChecked = true;

        $this$preference$iv$iv.dependency = null;
        $this$preference$iv$iv.setIconSpaceReserved(true);
        $this$preferenceScreen$iv.addPreference($this$preference$iv$iv);

        SwitchPreference $this$preference$iv$iv2 = new SwitchPreference("quantizerClampChroma");

        $this$preference$iv$iv2.titleRes = R.string.settings_wallpaper_ignore_muted;
        $this$preference$iv$iv2.summaryRes = R.string.settings_wallpaper_ignore_muted_desc;
        $this$preference$iv$iv2.iconRes = R.drawable.ic_fluent_weather_sunny_24_regular;
        // Defaults to off, unlike the switch above.
        $this$preference$iv$iv2.defaultChecked = false;

        $this$preference$iv$iv2.dependency = null;
        $this$preference$iv$iv2.setIconSpaceReserved(true);
        $this$preferenceScreen$iv.addPreference($this$preference$iv$iv2);

        // Preferences appear in the order they were added; the screen is built only after both are
        // added.
        PreferenceScreen screen = $this$preferenceScreen$iv.createDataStore();

        this.adapter = new PreferencesAdapter(screen);
    }

    @Override
    public final PreferencesAdapter getAdapter() {
        return adapter;
    }
}
