package unnamed;

import java.util.List;

public abstract class DimensionConstants {

    /**
     * Searches only visible items by their index and returns null when the item is off-screen.
     */
    public static final ItemInfo findById(final ListState state, final int id) {
        List items = state.getLayoutInfo().visibleItems();
        int size = items.size();

        for (int i = 0; i < size; i++) {
            Object item = items.get(i);

            if (((ItemInfo) item).index == id) {
                return (ItemInfo) item;
            }
        }

        return null;
    }

    /**
     * Size bounds, with the maximum above the minimum.
     */
    public static final float maxSize;
    public static final float minSize;

    static {
        maxSize = 2500.0F;
        minSize = 1500.0F;
    }
}
