/*
 * Walks the groups of a SlotStore between start and end and returns one group view per step. It
 * fails fast if the store is closed when the iterator is created, or modified after that.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class SnapshotIterator implements Iterator, Tag {
    public int cursor;
    public final SlotStore owner;
    public final int expectedModCount;
    public final int end;

    public SnapshotIterator(SlotStore snapshot, int start, int end) {
        super();

        this.owner = snapshot;
        this.end = end;
        this.cursor = start;
        this.expectedModCount = snapshot.modifications;
        if (snapshot.closed) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return cursor < end;
    }

    @Override
    public final Object next() {
        SlotStore snapshot = owner;
        if (snapshot.modifications == expectedModCount) {
            int current = cursor;
            // The cursor jumps past the whole group: a group at 4 of size 3 is returned, and the
            // next call starts at 7.
            int group = RuntimeHelpers.groupSize(snapshot.slots, current);
            cursor = group + current;
            return new SlotTableGroupIterable(this, current);
        }

        throw new ConcurrentModificationException();
    }

    @Override
    public final void remove() {
        // Removal is always rejected, since the iterator only reads.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
