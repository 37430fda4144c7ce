/*
 * Measures every child with the same constraints and sizes the layout to the widest child's width
 * and the tallest child's height. Placement is delegated to a ToastHelper that holds the measured
 * children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public static final MaxSizeMeasurePolicy INSTANCE;

    @Override
    public final MeasureResult measure(MeasureScope receiver, List measurablesArg, long constraints) {
        // Each child becomes a Placeable through toOrd, using the incoming constraints unchanged.
        ArrayList placeables = new ArrayList(measurablesArg.size());
        int size = measurablesArg.size();
        for (int i = 0; i < size; ++i) {
            placeables.add(((LongToOrdMapper) measurablesArg.get(i)).toOrd(constraints));
        }
        final ArrayList measurables = placeables;

        // Starting at 0 means a layout with no children is 0 by 0. Example: children of 40x10 and
        // 20x30 give a 40x30 layout, even though neither child has that size.
        Integer maxWidth = 0;
        int size1 = measurables.size();
        for (int i = 0; i < size1; ++i) {
            final Placeable placeable = (Placeable) measurables.get(i);
            maxWidth = Math.max((int) maxWidth, placeable.width);
        }
        int i1 = maxWidth;

        Integer maxHeight = 0;
        int size2 = measurables.size();
        for (int i = 0; i < size2; ++i) {
            final Placeable placeable = (Placeable) measurables.get(i);
            maxHeight = Math.max((int) maxHeight, placeable.height);
        }
        return MeasureScope.layoutDefault(receiver, i1, maxHeight, null, new ToastHelper(measurables, 3), 4, null);
    }

    static {
        INSTANCE = new MaxSizeMeasurePolicy();
    }
}
