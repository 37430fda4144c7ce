/*
 * Static wrappers over DisplayCutout: one builds a cutout from safe insets, a bounding rectangle
 * per side and waterfall insets, and the other reads a cutout's waterfall insets. Both calls need
 * API level 30 or higher.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class DisplayCutoutHelper {
   public static DisplayCutout create(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets) {
      return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
   }

   public static Insets waterfallInsets(DisplayCutout cutout) {
      return cutout.getWaterfallInsets();
   }
}
