/*
 * Adapts a pair of old and new lists to item-comparison callbacks. Sizes come straight from the
 * lists, while the item and content checks fetch the elements at the given old and new positions,
 * settle null cases locally and hand non-null pairs to the owner's configured item callback.
 */
package unnamed;

public final class ListDiffCallback extends CollectionArrays {
    public final DiffLists lists;

    public ListDiffCallback(DiffLists lists) {
        this.lists = lists;
    }

    @Override
    public final int getOldListSize() {
        return this.lists.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.lists.newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        Object obj = this.lists.oldList.get(i);
        Object obj2 = this.lists.newList.get(i2);
        // Two null items at the same position count as the same item. A null paired with an item
        // that is not null is not the same item.
        if (obj == null || obj2 == null) {
            if (obj == null && obj2 == null) {
                return true;
            }
            return false;
        }
        return ((ColorMathKt) this.lists.owner.config.itemCallback).areItemsTheSame(obj, obj2);
    }

    @Override
    public final Object getChangePayload(int i, int i2) {
        Object obj = this.lists.oldList.get(i);
        Object obj2 = this.lists.newList.get(i2);
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        }
        ColorMathKt colorMathKt = (ColorMathKt) this.lists.owner.config.itemCallback;
        colorMathKt.getClass();
        return null;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        Object obj = this.lists.oldList.get(i);
        Object obj2 = this.lists.newList.get(i2);

        // Same null rule as areItemsTheSame: two nulls match in content, a single null does not.
        if (obj == null || obj2 == null) {
            return obj == null && obj2 == null;
        } else {
            return ((ColorMathKt) this.lists.owner.config.itemCallback).areContentsTheSame(obj, obj2);
        }
    }
}
