/*
 * Mirrors into a shared flow whether the home-screen wallpaper currently supplies colours,
 * updating it on every colour change that includes the system wallpaper.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The overview model's wallpaper listener: when the system wallpaper's colours change, it puts
 * whether the wallpaper gives colours in the model's colorsChanged flag.
 */
public final class OverviewColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final MutableStateFlow hasColors;

    public OverviewColorsListener(MutableStateFlow hasColors) {
        this.hasColors = hasColors;
    }

    @Override
    public final void onColorsChanged(WallpaperColors colors, int which) {
        // Lock-screen-only changes leave the flag as it is.
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            // A null WallpaperColors means the wallpaper gives no colours, so the flow becomes
            // false; any non-null value sets it true.
            this.hasColors.setValue(colors != null);
        }
    }
}
