/*
 * Tracks the wallpaper colours shown on the overview screen. A settings subscription becomes the
 * wallpaperColors StateFlow, seeded with the setting's current value. The colorsChanged flag,
 * which starts TRUE, is mapped by StateLambda into colorsState. A coroutine collects
 * wallpaperColors together with the WallpaperManager and colorsChanged. A listener registered on
 * the main looper also feeds colorsChanged, and onCleared unregisters that listener.
 */
package dev.meldabex.dyntheme.ui.overview;

import androidx.lifecycle.ViewModel;
import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

import unnamed.CoroutineContexts;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.DynamicThemeSettings;
import unnamed.FlowAdapter;
import unnamed.JobsKt;
import unnamed.LaunchHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.SharingPolicy;
import unnamed.StateLambda;
import unnamed.ThemeSettingBinding;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.WallpaperCollectBlock;
import unnamed.OverviewColorsListener;
import unnamed.PaletteSubscription;

public final class OverviewViewModel extends ViewModel {

    public final WallpaperManager wallpaperManager;
    public final DynamicThemeSettings prefs;
    public final StateFlow wallpaperColors;
    public final MutableStateFlow colorsChanged;
    public final StateFlow colorsState;
    public final WallpaperManager.OnColorsChangedListener colorsListener;


    public OverviewViewModel(WallpaperManager manager, DynamicThemeSettings settings) {
        super();
        this.wallpaperManager = manager;
        this.prefs = settings;
        ThemeSettingBinding wallpaperSetting = new ThemeSettingBinding(settings, 28);
        PaletteSubscription subscription = new PaletteSubscription(settings, wallpaperSetting, null);
        this.wallpaperColors = (StateFlow) CoroutineUtils.stateIn(new FlowAdapter(subscription), DbUtil.sharingContext(), SharingPolicy.DEFAULT, wallpaperSetting.readValue());
        // Shared by the listener, the collect coroutine and colorsState, so all three act on the
        // same flag.
        this.colorsChanged = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.colorsState = (StateFlow) DbUtil.mapIn(this.colorsChanged, LaunchHelper.scopeOf(this), new StateLambda(this, 23));
        this.colorsListener = new OverviewColorsListener(this.colorsChanged);
        // Launched in the scope LaunchHelper gives for this model, so the collection ends when the
        // model's scope does.
        JobsKt.launch(LaunchHelper.scopeOf(this), CoroutineContexts.EMPTY, 0, new WallpaperCollectBlock(this.wallpaperColors, manager, this.colorsChanged), 2);

        // Wallpaper color callbacks are delivered on the main thread
        manager.addOnColorsChangedListener(this.colorsListener, new Handler(Looper.getMainLooper()));
    }

    @Override
    public final void onCleared() {
        // Paired with the registration in the constructor, so the manager stops delivering
        // callbacks into colorsChanged after this model is cleared.
        this.wallpaperManager.removeOnColorsChangedListener(this.colorsListener);
    }

}
