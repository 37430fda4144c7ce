/*
 * Live wallpaper engine that fills its surface with one random opaque color and picks a new color
 * each time a touch is released. Every surface callback repaints the current color. Picking a
 * color repaints too, then tells the system that the wallpaper colors changed; the system reads
 * them back through onComputeColors.
 */
package unnamed;

import android.app.WallpaperColors;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import dev.meldabex.dyntheme.wallpaper.StressWallpaperService;

public final class RandomColorWallpaperEngine extends WallpaperService.Engine {
   public int backgroundColor;

   public final void drawFrame() {
      // Draws only while visible and with a surface; when skipped here, the next surface callback
      // repaints.
      if(this.isVisible() && this.getSurfaceHolder().getSurface() != null) {
         Canvas canvas = this.getSurfaceHolder().lockHardwareCanvas();
         if(canvas == null) {
            return;
         }

         try {
            canvas.drawColor(this.backgroundColor);
         } finally {
            // Unlocking in finally posts the canvas even if drawing throws, so the surface is not
            // left locked.
            this.getSurfaceHolder().unlockCanvasAndPost(canvas);
         }
         return;
      }
   }

   @Override
   public final WallpaperColors onComputeColors() {
      // Reports the fill color as the only primary color, with no secondary or tertiary color.
      return new WallpaperColors(Color.valueOf(this.backgroundColor), null, null);
   }

   @Override
   public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      this.drawFrame();
   }

   @Override
   public final void onSurfaceCreated(SurfaceHolder holder) {
      this.drawFrame();
   }

   @Override
   public final void onSurfaceRedrawNeeded(SurfaceHolder holder) {
      this.drawFrame();
   }

   public final void pickRandomColor() {
      int red = CoroutineUtils.randomChannel();
      int green = CoroutineUtils.randomChannel();
      int blue = CoroutineUtils.randomChannel();
      this.backgroundColor = Color.argb(255, red, green, blue);
      this.drawFrame();
      this.notifyColorsChanged();
   }

   @Override
   public final void onTouchEvent(MotionEvent event) {
      int action = event.getAction();
      // Pick a new color when the touch is released.
      if(action == 1) {
         this.pickRandomColor();
      }

   }

   public RandomColorWallpaperEngine(StressWallpaperService service) {
      service.super();
      // Touch events must be enabled before onTouchEvent is called. The first pick's drawFrame may
      // draw nothing here; the surface callbacks paint the color later.
      this.setTouchEventsEnabled(true);
      this.pickRandomColor();
   }
}
