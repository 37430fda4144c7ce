/*
 * Walks the index range from start up to end (end excluded) over a read-only Constraints array.
 * Each logical index is mapped through positionOf before the elements array is read, and removal
 * is rejected.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayIterator implements Iterator, KMappedMarker {
    public final int end;
    public final Constraints source;
    public int index;

    public ArrayIterator(int start, int end, Constraints array) {
        this.end = end;
        this.source = array;
        this.index = start;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // Once past end it returns null instead of throwing NoSuchElementException, so a
            // caller that skips hasNext gets null values.
            return null;
        }
        Constraints arrayIndices = this.source;
        int i = this.index;
        this.index = i + 1;
        return arrayIndices.elements[arrayIndices.positionOf(i)];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
