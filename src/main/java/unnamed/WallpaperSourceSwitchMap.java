/*
 * Maps WallpaperSource ordinals to switch case numbers 1 to 3 for SYS_WALLPAPER, LOCK_WALLPAPER
 * and CUSTOM; a constant not listed here keeps 0.
 */
package unnamed;

public abstract class WallpaperSourceSwitchMap {

   public static final int[] $SwitchMap$unnamed$WallpaperSource = new int[WallpaperSource.values().length];

   static {
      $SwitchMap$unnamed$WallpaperSource[WallpaperSource.SYS_WALLPAPER.ordinal()] = 1;
      $SwitchMap$unnamed$WallpaperSource[WallpaperSource.LOCK_WALLPAPER.ordinal()] = 2;
      $SwitchMap$unnamed$WallpaperSource[WallpaperSource.CUSTOM.ordinal()] = 3;
   }
}
