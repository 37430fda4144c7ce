/*
 * Singleton of dimension constants plus findById, which scans a LazyListState's visible items for
 * the one whose index equals id. It returns null when no visible item matches.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

public final class DimensionConstants {

    /** The object's instance (its fields are static). */
    public static final DimensionConstants INSTANCE = new DimensionConstants();

    /** The circular progress indicator's tokens: its size and its stroke width, in dp. */
    public static final float LARGE_GAP = 48.0F;
    public static final float SMALL_GAP = 4.0F;

    private DimensionConstants() {
    }

    /**
     * Only the visible items are searched, so an item scrolled off screen is not found even if it
     * exists in the list. Cost is linear in the visible count.
     */
    public static final LazyListItemInfo findById(final LazyListState state, final int id) {
        List items = state.getLayoutInfo().getVisibleItemsInfo();
        int size = items.size();

        for (int i = 0; i < size; i++) {
            Object item = items.get(i);

            if (((LazyListItemInfo) item).getIndex() == id) {
                return (LazyListItemInfo) item;
            }
        }

        return null;
    }

    public static final float maxSize;
    public static final float minSize;

    static {
        // Set in a static block rather than as constant initializers, so these are read when the
        // class is initialized instead of being inlined.
        maxSize = 2500.0F;
        minSize = 1500.0F;
    }
}
