/*
 * Holds the flows and the lock that the onboarding screens and the colours tab share, with one
 * real operation: loadDefaults rebuilds the light and dark slots from the saved settings and marks
 * the model initialized. savedSlot chooses between the stored custom colour and a colour read from
 * the home screen or lock screen wallpaper. Loading can therefore read wallpaper colours on the
 * calling thread.
 */
package dev.meldabex.dyntheme.ui.onboarding;

import android.app.WallpaperManager;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import unnamed.ClampUtils;
import unnamed.ColorPicker;
import unnamed.ColorSource2;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.WallpaperState;

/**
 * State shared by the onboarding host and its steps (activity scoped): the trigger that keeps
 * onboarding open, the light index the host publishes, whether onboarding was completed, the
 * custom colours and the preview theme the main screen follows.
 */
public final class OnboardingSharedViewModel extends ViewModel {
    public final Context context;
    public final DynamicThemeSettings settings;
    public final ColorPicker colorPicker;
    public final DynThemeSupport support;

    /** True while onboarding is open; the main screen clears it. */
    public final MutableStateFlow trigger = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Released by the host before it publishes a new light index. */
    public final Mutex lock = MutexKt.Mutex(false);

    public final MutableStateFlow lightIndex = StateFlowKt.MutableStateFlow(Integer.valueOf(0));

    /** Set by the completion step; false when it ends with no backend. */
    public final MutableStateFlow isOnboarded = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final MutableStateFlow customColors = StateFlowKt.MutableStateFlow(Collections.emptyList());

    /** The theme previewed from the chosen colours; null until one is published. */
    public final MutableStateFlow previewTheme = StateFlowKt.MutableStateFlow(null);

    /** The colours (WallpaperState) chosen for the light and the dark theme; null until one is. */
    public final MutableStateFlow lightSlot = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow darkSlot = StateFlowKt.MutableStateFlow(null);

    /** Set once init has run, after the first onboarding result. */
    public boolean initialized;

    public OnboardingSharedViewModel(Context context, DynamicThemeSettings settings, ColorPicker colorPicker, DynThemeSupport support) {
        this.context = context;
        this.settings = settings;
        this.colorPicker = colorPicker;
        this.support = support;
    }

    public final void init() {
        this.initialized = true;
    }

    /**
     * The slots from the saved settings (the colours tab): the light one from the colour source,
     * the dark one from the neutral source while the neutral colour is on; then initialized.
     */
    public final void loadDefaults() {
        this.lightSlot.setValue(savedSlot(this.settings.getColorSource(), this.settings.getColorWallpaperIndex(), this.settings.getColorCustom()));
        // While the neutral colour is off, darkSlot is reset to null rather than keeping an older
        // value.
        this.darkSlot.setValue(this.settings.isColorNeutralEnabled() ? savedSlot(this.settings.getColorNeutralSource(),
                this.settings.getColorNeutralWallpaperIndex(), this.settings.getColorNeutralCustom()) : null);
        // init runs last, so code that sees initialized already finds both slots filled.
        init();
    }

    /** A source's colour: the custom one, or the wallpaper's at the index (none while it gives no colours). */
    private WallpaperState savedSlot(ColorSource2 source, int index, int custom) {
        if (!source.isWallpaper()) {
            // Custom source: both indices are 0 and the saved custom colour is used as is.
            return new WallpaperState(source, 0, 0, custom, Collections.emptyMap());
        }
        // SYS_WALLPAPER reads the home screen wallpaper; every other wallpaper source reads the
        // lock screen one.
        List<Integer> colors = ClampUtils.extractColors(WallpaperManager.getInstance(this.context)
                .getWallpaperColors(source == ColorSource2.SYS_WALLPAPER ? WallpaperManager.FLAG_SYSTEM : WallpaperManager.FLAG_LOCK), this.settings.isQuantizerClampChroma());
        // An out-of-range index falls back to the first colour: with 3 colours, index 5 gives
        // colors.get(0) while both index fields stay 5. A wallpaper with no colours at all gives a
        // null slot.
        return colors.isEmpty() ? null : new WallpaperState(source, index, index, colors.get(index < colors.size() ? index : 0), Collections.emptyMap());
    }
}
