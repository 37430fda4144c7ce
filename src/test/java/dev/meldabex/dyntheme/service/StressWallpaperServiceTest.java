/*
 * Drives StressWallpaperService's engine without a window manager. A Surface subclass draws into a
 * small bitmap and counts posts, and reflection sets the engine fields a shown wallpaper would
 * have. The test checks that a redraw paints one opaque colour matching onComputeColors, that a
 * press alone posts nothing, and that a release posts a second, different colour. Native graphics
 * mode makes Canvas really write pixels into the bitmap.
 */
package dev.meldabex.dyntheme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;

import dev.meldabex.dyntheme.wallpaper.StressWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import unnamed.RandomColorWallpaperEngine;

/**
 * The stress-test wallpaper: its engine fills the whole surface with one opaque colour, and a touch
 * release paints a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// conscrypt-android's classes (an app dependency) hide Robolectric's Conscrypt, whose JNI is not here.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StressWallpaperServiceTest {

    /** A surface whose canvas draws into a bitmap we can read back. */
    static final class BitmapSurface extends Surface {
        /**
         * 16 by 9 keeps the per-pixel check cheap, and ARGB_8888 keeps the alpha byte the test
         * reads back.
         */
        final Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        int posts;

        /**
         * Each lock returns a new Canvas over the same bitmap, so every frame overwrites the
         * pixels the test reads.
         */
        @Override
        public Canvas lockHardwareCanvas() {
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posts++;
        }
    }

    /**
     * Every pixel must equal pixel (0,0), which is returned; a partial fill fails naming the first
     * differing coordinates in row order.
     */
    private static int onlyColour(Bitmap bitmap) {
        int first = bitmap.getPixel(0, 0);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                assertEquals("pixel " + x + "," + y, first, bitmap.getPixel(x, y));
            }
        }
        return first;
    }

    @Test
    public void drawsOneColourAndTouchPicksAnother() {
        StressWallpaperService service = Robolectric.setupService(StressWallpaperService.class);
        WallpaperService.Engine created = service.onCreateEngine();
        assertTrue(created instanceof RandomColorWallpaperEngine);
        RandomColorWallpaperEngine engine = (RandomColorWallpaperEngine) created;

        // What the window manager would do once the wallpaper shows: a surface, drawing allowed, visible.
        BitmapSurface surface = new BitmapSurface();
        // These are WallpaperService's own fields: mSurface on the engine's surface holder, and
        // mDrawingAllowed and mReportedVisible on the engine. Set together, they put the engine in
        // the state of a shown wallpaper before the first redraw.
        ReflectionHelpers.setField(engine.getSurfaceHolder(), "mSurface", surface);
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        ReflectionHelpers.setField(engine, "mReportedVisible", true);

        engine.onSurfaceRedrawNeeded(engine.getSurfaceHolder());
        assertEquals(1, surface.posts);
        int first = onlyColour(surface.bitmap);
        // The unsigned shift leaves only the alpha byte, so an opaque colour gives 0xFF; a signed
        // shift would give -1.
        assertEquals(0xFF, first >>> 24);
        // The colour reported through onComputeColors must be the one actually painted.
        assertEquals(engine.onComputeColors().getPrimaryColor().toArgb(), first);

        long now = SystemClock.uptimeMillis();
        // Both events share one down time and the same point, and the up comes 50 ms later: a
        // plain tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0);
        engine.onTouchEvent(down);
        assertEquals("a press alone does not repaint", 1, surface.posts);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0);
        engine.onTouchEvent(up);
        assertEquals(2, surface.posts);
        int second = onlyColour(surface.bitmap);
        assertEquals(0xFF, second >>> 24);
        // Two random 24-bit colours agree once in ~16 million runs.
        assertNotEquals(first, second);
        // After the release, onComputeColors reports the new colour, not the first.
        assertEquals(engine.onComputeColors().getPrimaryColor().toArgb(), second);
    }
}
