/*
 * Layout scope that also converts units, reports a layout direction, and builds MeasureResultImpl
 * results from a size, alignment lines and a placement block.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public interface LayoutScope extends UnitConverter {
   default MeasureResult createLayout(int width, int height, Map alignmentLines, EventChannel placementBlock) {
      return new MeasureResultImpl(width, height, alignmentLines, this, placementBlock);
   }

   TextDirection getLayoutDirection();

   static MeasureResult createLayout$default(LayoutScope scope, int width, int height, Map alignmentLines, EventChannel placementBlock, int mask, Object marker) {
      // Passes an empty map whatever alignmentLines holds, and does not read mask or marker.
      return scope.createLayout(width, height, kotlin.collections.MapsKt.emptyMap(), placementBlock);
   }
}
