/*
 * Iterates any List with an index cursor. next and previous move the cursor and record last, the
 * position that set writes to. add and remove shift the cursor, so it stays after the changed
 * element.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * List iterator of ArrayListView and SubList: a cursor index into the list, every step and change
 * going through the list's own get, add, set and remove (Compose MutableVector's VectorListIterator).
 */
public final class ListItr implements ListIterator, KMutableListIterator {
    public final List list;
    public int index;
    /**
     * Stays -1 until next or previous has run.
     */
    private int last = -1;

    public ListItr(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < list.size();
    }

    @Override
    public final Object next() {
        // For example, at index 2 next returns element 2, sets last to 2 and leaves index at 3.
        last = index;
        return list.get(index++);
    }

    @Override
    public final void remove() {
        index--;
        list.remove(index);
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        index--;
        last = index;
        return list.get(index);
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void add(Object element) {
        // Inserts at the cursor and steps past the new element, so the following next returns the
        // element that came after the cursor.
        list.add(index, element);
        index++;
    }

    @Override
    public final void set(Object element) {
        list.set(last, element);
    }
}
