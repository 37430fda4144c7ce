package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final WallpaperManager wallpaperManager;
    public final MutableValueFlow systemColors;
    public final MutableValueFlow lockColors;
    public final CombinedFlow combinedColors;

    /**
     * Both flows start out empty until a refresh or a change callback arrives.
     */
    public WallpaperColorsListener(Context context, CoroutineScope scope) {
        Object unitObject = UnitObject.INSTANCE;
        this.wallpaperManager = ServiceLocator.getService(context, WallpaperManager.class);
        EmptyColorMap empty = EmptyColorMap.INSTANCE;
        this.systemColors = ValueFactory.stateOf(empty);
        this.lockColors = ValueFactory.stateOf(empty);
        // Lock and system colors are merged into a single flow within scope.
        this.combinedColors = (CombinedFlow) DbUtil.combine(this.lockColors, this.systemColors, scope, ComposeSlot.NavSlot);
        // Callbacks are delivered on the main thread; the listener is registered for this object's
        // whole life.
        this.wallpaperManager.addOnColorsChangedListener(this, new Handler(Looper.getMainLooper()));
    }

    public final void refreshColors() {
        // Flag 1 selects the system wallpaper and 2 the lock wallpaper.
        this.systemColors.setValue(new ColorsData(ClampUtils.toColorMap(this.wallpaperManager.getWallpaperColors(1))));
        this.lockColors.setValue(new ColorsData(ClampUtils.toColorMap(this.wallpaperManager.getWallpaperColors(2))));
    }

    @Override // android.app.WallpaperManager.OnColorsChangedListener
    public final void onColorsChanged(WallpaperColors wallpaperColors, int i) {
        Map colorMap = ClampUtils.toColorMap(wallpaperColors);
        // One event can carry both flags, updating both flows with the same colors.
        if ((i & 1) != 0) {
            this.systemColors.setValue(new ColorsData(colorMap));
        }
        if ((i & 2) != 0) {
            this.lockColors.setValue(new ColorsData(colorMap));
        }
    }
}
