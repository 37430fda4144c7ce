/*
 * Measures every child with the incoming constraints unchanged and sizes the layout to the widest
 * and tallest results, which are maximised independently. Zero children give an empty 0 by 0
 * layout. One child uses its own size with a SinglePlacement. Several children are measured into a
 * list that a MeasureBlock places.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * すべての子を同じ制約で測定し、最も大きい子に合わせたサイズでレイアウトします。
 */
public final class StackMeasurer implements LayoutMeasurer {

    public static final StackMeasurer INSTANCE = new StackMeasurer();

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        LayoutResult measureResult;
        // With no children, the layout is 0 by 0 and has nothing to place.
        if (measurables.size() == 0) {
            measureResult = LayoutScope.layout(scope, 0, 0, null, EmptyPlacement.INSTANCE, 4, null);
        } else if ((measurables.size()) == 1) {
            // A single child skips the list and the max loop, and the layout takes its measured
            // size directly.
            PlacedItem placeable = ((LongToOrdMapper) measurables.get(0)).toOrd(constraints);
            measureResult = LayoutScope.layout(scope, placeable.width, placeable.height, null, new SinglePlacement(placeable, 8), 4, null);
        } else {
            ArrayList newArrayList = new ArrayList(measurables.size());
            for (int i = 0; i < measurables.size(); i++) {
                // Every child is measured before any sizes are compared, because placement needs
                // the whole list.
                newArrayList.add(((LongToOrdMapper) measurables.get(i)).toOrd(constraints));
            }
            int index = 0;
            int maxWidth = 0;
            int maxHeight = 0;
            int lastIndex = ColorComposerKt.lastIndex(newArrayList);
            // This branch always has at least two items, so the loop runs. For example, children
            // of 40x10 and 20x30 give a 40x30 layout.
            if (lastIndex >= 0) {
                while (true) {
                    PlacedItem item = (PlacedItem) newArrayList.get(index);
                    maxWidth = Math.max(maxWidth, item.width);
                    maxHeight = Math.max(maxHeight, item.height);
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            measureResult = LayoutScope.layout(scope, maxWidth, maxHeight, null, new MeasureBlock(newArrayList, 7), 4, null);
        }
        return measureResult;
    }
}
