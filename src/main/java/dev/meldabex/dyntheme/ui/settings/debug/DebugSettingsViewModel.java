/*
 * Backs the debug screen. It exposes four shared flows for debug events, log, action and status
 * updates, and starts a ThemeTask through runAsync. It also supplies a preference screen with no
 * entries, so the fragment still gets an adapter from getAdapter.
 */
package dev.meldabex.dyntheme.ui.settings.debug;

import android.content.Context;

import de.Maxr1998.modernpreferences.PreferenceScreen;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.ColorComposerKt;
import unnamed.CoroutineUtils;
import unnamed.DynamicThemeSettings;
import unnamed.PreferenceViewModel;
import unnamed.ThemeTask;
import unnamed.WallpaperHelper;

public final class DebugSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;
    public final WallpaperHelper dispatcher;
    public final MutableSharedFlow debugEvents;
    public final MutableSharedFlow logState;
    public final MutableSharedFlow actionEvents;
    public final MutableSharedFlow statusState;


    @Override
    public final PreferencesAdapter getAdapter() {
        return this.adapter;
    }

    public DebugSettingsViewModel(DynamicThemeSettings settings, WallpaperHelper dispatcher) {
        this.dispatcher = dispatcher;
        this.debugEvents = CoroutineUtils.createChannel(0, 0, null, 7);
        this.logState = CoroutineUtils.createChannel(0, 0, null, 7);
        this.actionEvents = CoroutineUtils.createChannel(0, 0, null, 7);
        this.statusState = CoroutineUtils.createChannel(0, 1, null, 5);
        // The task is handed off before adapter is assigned at the end of the constructor.
        ColorComposerKt.runAsync(new ThemeTask(this, 14));
        // This screen has no preference entries of its own
        Context context = settings.context;
        PreferenceScreen.Builder builder = new PreferenceScreen.Builder(context);
        // Pointing the builder at DynamicThemeSettings.PREFERENCES_NAME uses the same file as the
        // other settings screens, so any entry added here would share their keys.
        builder.setPreferenceFileName(DynamicThemeSettings.PREFERENCES_NAME);
        PreferenceScreen screen = builder.build();
        this.adapter = new PreferencesAdapter(screen);
    }
}
