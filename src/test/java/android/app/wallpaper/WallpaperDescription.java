package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
 * its method signatures, and the Android 15 framework jar the tests run on lacks it, so without it
 * WallpaperManager cannot load at all. Nothing creates or calls it on Android 15.
 */
public final class WallpaperDescription {
}
