/*
 * A read-only, random-access list backed by an Item array and paired with an int array of indices.
 * get and size read the array directly. contains, indexOf and lastIndexOf answer false or -1 for a
 * non-Item argument, and otherwise defer to the base list's search.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedItemList extends BaseReadOnlyList implements RandomAccess {
    public static final Logger2 EMPTY = new Logger2(null, 28);
    public final Item[] items;
    public final int[] indices;

    @Override
    public final boolean contains(Object element) {
        // Type check first, so the base search only ever receives Items.
        if (!(element instanceof Item)) {
            return false;
        }
        return super.contains((Item) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Item)) {
            return -1;
        }
        return super.indexOf((Item) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Item)) {
            return -1;
        }
        return super.lastIndexOf((Item) element);
    }

    public IndexedItemList(Item[] items, int[] indices) {
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final Object get(int index) {
        // There is no extra bounds check; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        return this.items[index];
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }
}
