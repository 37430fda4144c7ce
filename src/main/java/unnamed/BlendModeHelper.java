/*
 * Sets a paint's blend mode from an integer code, converting it through ClampUtils.toBlendMode
 * first.
 */
package unnamed;

import android.graphics.Paint;

public final class BlendModeHelper {
   public static final BlendModeHelper INSTANCE = new BlendModeHelper();

   public final void applyBlendMode(Paint paint, int blendMode) {
      paint.setBlendMode(ClampUtils.toBlendMode(blendMode));
   }
}
