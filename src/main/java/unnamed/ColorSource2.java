/*
 * Lists the color sources, marking the two wallpaper sources apart from the custom one.
 */
package unnamed;

public enum ColorSource2 {
    SYS_WALLPAPER(true),
    LOCK_WALLPAPER(true),
    CUSTOM(false);

    private final boolean isWallpaper;

    ColorSource2(boolean isWallpaper) {
        this.isWallpaper = isWallpaper;
    }

    public final boolean isWallpaper() {
        return isWallpaper;
    }
}
