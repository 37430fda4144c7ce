/*
 * Builds QuantizerViewModel by hand from the wallpaper manager and a DynamicThemeSettings
 * assembled as the app's graph would assemble it, over a plain Application. A solid wallpaper is
 * written first, and a SystemUI package is installed because the settings' device checks read it.
 * The test then idles the main looper until the model publishes its colour list and checks that a
 * bitmap was loaded and that blue leads the list.
 */
package dev.meldabex.dyntheme.ui.colors.quantizer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import retrofit2.Retrofit;

import unnamed.ApiService;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.LazyProvider;
import unnamed.PermissionCheckerImpl;
import unnamed.SharedPrefsFactory;

/**
 * The wallpaper colour quantizer: on a static wallpaper, the view model the app builds
 * (ViewModelFactory2: the wallpaper manager and the settings) loads the wallpaper for display and
 * publishes its main colours; a solid blue wallpaper gives blue first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// Real pixels: the wallpaper is written, read back and decoded as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuantizerViewModelTest {

    @Test
    public void solidWallpaperQuantizesToItsColour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // A single-colour 48 by 48 bitmap, so any sensible quantizer must put that colour first.
        Bitmap wallpaper = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(0xFF1E5BD6);
        wallpapers.setBitmap(wallpaper);
        // Every device has SystemUI (here AOSP's); the settings' device checks read its package.
        PackageInfo systemUi = new PackageInfo();
        systemUi.packageName = "com.android.systemui";
        systemUi.applicationInfo = new ApplicationInfo();
        systemUi.applicationInfo.packageName = "com.android.systemui";
        // A system_ext priv-app path, as SystemUI has on a device, for the device checks that read
        // this package.
        systemUi.applicationInfo.sourceDir = "/system_ext/priv-app/SystemUI/SystemUI.apk";
        Shadows.shadowOf(app.getPackageManager()).installPackage(systemUi);
        // The settings as the app's graph builds them (ComponentProvider case 3).
        ApiService api = new Retrofit.Builder().baseUrl("https://000.doesnotexist/").build().create(ApiService.class);
        DynamicThemeSettings settings = new DynamicThemeSettings(app,
                app.getSharedPreferences(DynamicThemeSettings.PREFERENCES_NAME, Context.MODE_PRIVATE), api,
                new DynThemeSupport(app, new SharedPrefsFactory(app, new PermissionCheckerImpl(app))),
                LazyProvider.lazy(() -> null));

        // Constructing the model starts the load; the loop below only waits for its result.
        QuantizerViewModel model = new QuantizerViewModel(wallpapers, settings);
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 seconds of real time, idling the main looper every 20 ms so the
        // results posted there reach the LiveData.
        while (model.getWallpaperColors().getValue() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The bitmap for display must be published as well as the colours.
        assertNotNull(model.getWallpaperBitmap().getValue());
        List<?> colours = (List<?>) model.getWallpaperColors().getValue();
        assertNotNull(colours);
        assertFalse(colours.isEmpty());
        int first = (Integer) colours.get(0);
        // Blue must beat both red and green in the first colour, which tolerates small shifts from
        // quantizing.
        assertTrue("first colour " + Integer.toHexString(first),
                Color.blue(first) > Color.red(first) && Color.blue(first) > Color.green(first));
    }
}
