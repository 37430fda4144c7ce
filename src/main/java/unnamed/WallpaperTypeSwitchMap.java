package unnamed;

public abstract class WallpaperTypeSwitchMap {
    public static final int[] values = new int[WallpaperType.values().length];

    static {
        values[WallpaperType.SYS_WALLPAPER.ordinal()] = 1;
        values[WallpaperType.LOCK_WALLPAPER.ordinal()] = 2;
    }
}
