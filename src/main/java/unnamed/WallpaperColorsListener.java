/*
 * Tracks the colors of the system and lock wallpapers as two state flows and exposes one combined
 * flow. The constructor registers the object with WallpaperManager, using a main-looper handler.
 * refreshColors reads both color sets on demand, and onColorsChanged updates whichever flows the
 * change flags name. Every flow starts from an empty color map.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final WallpaperManager wallpaperManager;
    public final MutableStateFlow systemColors;
    public final MutableStateFlow lockColors;
    public final StateFlow combinedColors;

    public WallpaperColorsListener(Context context, CoroutineScope scope) {
        Object unitObject = UnitObject.INSTANCE;
        this.wallpaperManager = context.getSystemService(WallpaperManager.class);
        ColorsData empty = new ColorsData(Collections.emptyMap());
        this.systemColors = StateFlowKt.MutableStateFlow(empty);
        this.lockColors = StateFlowKt.MutableStateFlow(empty);
        // Lock and system colors are merged into a single flow within scope.
        // The lock screen shows the system wallpaper when it has none of its own (no colours).
        this.combinedColors = FlowKt.stateIn(FlowKt.combine(this.lockColors, this.systemColors,
                (lock, system, continuation) -> ((ColorsData) lock).colors.isEmpty() ? system : lock), scope, SharingStarted.Companion.getEagerly(), empty);
        // Color change callbacks are delivered on the main thread through this handler.
        this.wallpaperManager.addOnColorsChangedListener(this, new Handler(Looper.getMainLooper()));
    }

    public final void refreshColors() {
        // 1 and 2 are WallpaperManager's system and lock flags, so each flow is refreshed from its
        // own wallpaper.
        this.systemColors.setValue(new ColorsData(ClampUtils.toColorMap(this.wallpaperManager.getWallpaperColors(1))));
        this.lockColors.setValue(new ColorsData(ClampUtils.toColorMap(this.wallpaperManager.getWallpaperColors(2))));
    }

    @Override // android.app.WallpaperManager.OnColorsChangedListener
    public final void onColorsChanged(WallpaperColors wallpaperColors, int i) {
        Map colorMap = ClampUtils.toColorMap(wallpaperColors);
        // Each flag bit is tested on its own, so a change with both bits (3) updates both flows
        // with the same map.
        if ((i & 1) != 0) {
            this.systemColors.setValue(new ColorsData(colorMap));
        }
        if ((i & 2) != 0) {
            this.lockColors.setValue(new ColorsData(colorMap));
        }
    }
}
