/*
 * Measures every child with the incoming constraints and sizes the layout to the largest child
 * width and the largest child height, which may come from different children. When there are no
 * children, it falls back to the minimum width and height of the constraints. The measured list is
 * passed to a MeasureBlock along with the computed size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class MaxSizeMeasurePolicy2 implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy2 INSTANCE = new MaxSizeMeasurePolicy2();

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            // Each child is cast to LongToOrdMapper, and the result of toOrd is treated as a
            // Placeable below.
            placeables.add(((LongToOrdMapper) measurables.get(i)).toOrd(constraints));
        }

        // Widest placeable, or null when there are none.
        Object widest = null;
        // A later child replaces the current widest only when it is strictly wider, so ties keep
        // the earliest child; for widths 40, 60, 60, the second child wins.
        if (!placeables.isEmpty()) {
            widest = placeables.get(0);
            int maxWidth = ((Placeable) widest).width;
            int lastIndex = CollectionUtils.lastIndex(placeables);
            for (int i = 1; i <= lastIndex; i++) {
                Object candidate = placeables.get(i);
                int candidateWidth = ((Placeable) candidate).width;
                if (maxWidth < candidateWidth) {
                    widest = candidate;
                    maxWidth = candidateWidth;
                }
            }
        }
        Placeable widestPlaceable = (Placeable) widest;
        // With no children, the width is the minimum width allowed by the constraints.
        int width = widestPlaceable != null ? widestPlaceable.width : Constraints2.minWidth(constraints);

        // Tallest placeable, or null when there are none.
        Object tallest = null;
        // Height is scanned separately, so children of 100x20 and 50x80 give a layout of 100x80.
        if (!placeables.isEmpty()) {
            tallest = placeables.get(0);
            int maxHeight = ((Placeable) tallest).height;
            int lastIndex = CollectionUtils.lastIndex(placeables);
            for (int i = 1; i <= lastIndex; i++) {
                Object candidate = placeables.get(i);
                int candidateHeight = ((Placeable) candidate).height;
                if (maxHeight < candidateHeight) {
                    tallest = candidate;
                    maxHeight = candidateHeight;
                }
            }
        }
        Placeable tallestPlaceable = (Placeable) tallest;
        int height = tallestPlaceable != null ? tallestPlaceable.height : Constraints2.minHeight(constraints);

        // The full placeables list, in measurement order, is passed to the MeasureBlock.
        return MeasureScope.layout(scope, width, height, null, new MeasureBlock(placeables, 6), 4, null);
    }
}
