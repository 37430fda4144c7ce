/*
 * Read-only ListIterator over a BackingList that keeps its position in the shared MeasureSpec
 * cursor. cursor.index holds the index of the element last returned by next, so -1 means before
 * the first element. next advances and then reads, while previous reads and then steps back. add,
 * remove and set never return normally.
 */
package unnamed;

import java.util.ListIterator;

public final class ArrayIteratorImpl implements ListIterator, Tag {
    public final MeasureSpec cursor;
    public final BackingList list;

    @Override
    public final void add(final Object o) {
        StateListUtil.unsupportedModification();
        throw null;
    }

    @Override
    public final boolean hasNext() {
        // With size 3 and index 1, 1 < 2 holds, so one more element remains.
        return cursor.index < list.size - 1;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor.index >= 0;
    }

    @Override
    public final Object next() {
        final int index = cursor.index + 1;
        // The new index is checked against size before the cursor moves, so the cursor is only
        // updated once the check has passed.
        StateListUtil.checkIndex(index, list.size);
        cursor.index = index;
        return list.get(index);
    }

    @Override
    public final int nextIndex() {
        return cursor.index + 1;
    }

    @Override
    public final Object previous() {
        final int index = cursor.index;
        StateListUtil.checkIndex(index, list.size);
        // Stepping back after the read means previous returns the same element the last next
        // returned.
        cursor.index = index - 1;
        return list.get(index);
    }

    @Override
    public final int previousIndex() {
        return cursor.index;
    }

    @Override
    public final void remove() {
        StateListUtil.unsupportedModification();
        throw null;
    }

    @Override
    public final void set(final Object o) {
        StateListUtil.unsupportedModification();
        throw null;
    }

    public ArrayIteratorImpl(final MeasureSpec cursor, final BackingList list) {
        this.cursor = cursor;
        this.list = list;
    }
}
