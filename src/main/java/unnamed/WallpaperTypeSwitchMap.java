/*
 * Maps enum ordinals to switch cases: SYS_WALLPAPER to 1, LOCK_WALLPAPER to 2, and all others to
 * 0.
 */
package unnamed;

public abstract class WallpaperTypeSwitchMap {
    public static final int[] values = new int[ColorSource2.values().length];

    static {
        values[ColorSource2.SYS_WALLPAPER.ordinal()] = 1;
        values[ColorSource2.LOCK_WALLPAPER.ordinal()] = 2;
    }
}
