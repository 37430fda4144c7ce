/*
 * Lookup from WallpaperSource ordinal to case numbers 1, 2 and 3 for three constants; any other
 * constant maps to 0.
 */
package unnamed;

public abstract class WallpaperTypeMap {
    public static final int[] $SwitchMap$unnamed$WallpaperSource;

    static {
        int[] map = new int[WallpaperSource.values().length];
        map[WallpaperSource.SYS_WALLPAPER.ordinal()] = 1;
        map[WallpaperSource.LOCK_WALLPAPER.ordinal()] = 2;
        map[WallpaperSource.CUSTOM.ordinal()] = 3;
        $SwitchMap$unnamed$WallpaperSource = map;
    }
}
