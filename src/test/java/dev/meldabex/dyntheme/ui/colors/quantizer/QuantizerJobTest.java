/*
 * Builds a two-colour wallpaper, opens QuantizerActivity through the same DispatchingTask the app
 * uses, and checks what the screen shows. With the storage permission granted, the test polls
 * until the loading indicator disappears. Two colour samples must then be shown and the third
 * hidden, and tapping one copies its hex code to the clipboard. Without the permission, the
 * screen's only visible effect checked is its permission request. Native graphics mode makes the
 * bitmap pixels real, so the quantizer has real data to read.
 */
package dev.meldabex.dyntheme.ui.colors.quantizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorSource2;
import unnamed.DispatchingTask;

/**
 * The wallpaper quantizer, opened as the app opens it (DispatchingTask kind 23: an intent to
 * QuantizerActivity for the system wallpaper): the samples show the main colours computed from the
 * wallpaper image, a tapped sample's colour goes to the clipboard, and without the storage
 * permission the screen asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuantizerJobTest {

    /** Sets a wallpaper of two-thirds red, one-third blue and opens the quantizer on it. */
    private static Activity open() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        // 60 by 60 pixels: the whole image is filled with the first colour, then rows 40 to 59 (20
        // of 60 rows, a third) are overwritten with the second.
        Bitmap wallpaper = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(0xFFD62A1E);
        for (int y = 40; y < 60; y++) for (int x = 0; x < 60; x++) wallpaper.setPixel(x, y, 0xFF1E5BD6);
        WallpaperManager.getInstance(app).setBitmap(wallpaper);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 23 with the system wallpaper source makes the task start the quantizer intent from
        // caller, which the caller's shadow then records.
        new DispatchingTask(caller, ColorSource2.SYS_WALLPAPER, 23).invoke();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(QuantizerActivity.class.getName(), intent.getComponent().getClassName());
        // Launching with the recorded intent gives the activity the same extras the app would
        // pass.
        return Robolectric.buildActivity(QuantizerActivity.class, intent).setup().get();
    }

    @Test
    public void samplesShowTheWallpapersColoursAndATapCopiesOne() throws Exception {
        // Granted before opening, so the screen loads straight away and never requests the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity quantizer = open();
        View progress = quantizer.findViewById(R.id.loading_progress);
        // Quantizing runs off the main thread and posts back, so the loop idles the main looper
        // every 20 ms for up to 10 seconds of real time until the progress view leaves VISIBLE.
        for (long end = System.currentTimeMillis() + 10_000; progress.getVisibility() == View.VISIBLE
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, progress.getVisibility());
        // No permission request was made, which shows the granted path was taken.
        assertNull(shadowOf(quantizer).getLastRequestedPermission());

        View first = quantizer.findViewById(R.id.color_sample1);
        View second = quantizer.findViewById(R.id.color_sample2);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        // The wallpaper has only two colours, so the third sample stays hidden.
        assertEquals(View.GONE, quantizer.findViewById(R.id.color_sample3).getVisibility());
        int red = first.getBackgroundTintList().getDefaultColor();
        int blue = second.getBackgroundTintList().getDefaultColor();
        // Loose thresholds let the quantized colour differ from the painted one while still being
        // clearly red or clearly blue.
        assertTrue(Integer.toHexString(red), Color.red(red) > 150 && Color.blue(red) < 100);
        assertTrue(Integer.toHexString(blue), Color.blue(blue) > 150 && Color.red(blue) < 100);

        second.performClick();
        ClipboardManager clipboard = quantizer.getSystemService(ClipboardManager.class);
        // The clip holds a hash sign and six uppercase hex digits of the RGB part; the mask drops
        // the alpha byte.
        assertEquals(String.format("#%06X", blue & 0xFFFFFF), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutStoragePermissionTheScreenAsksForIt() throws Exception {
        Activity quantizer = open();
        // Idling lets the activity post its permission request before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(quantizer).getLastRequestedPermission().requestedPermissions[0]);
    }
}
