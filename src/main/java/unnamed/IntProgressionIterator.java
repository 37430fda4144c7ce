/*
 * Yields ints from start to end inclusive, moving by step: upward for a positive step and downward
 * otherwise; next boxes each value from nextInt.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, Tag {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int nextValue;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = true;
        // The iterator is empty when step points away from end, as with start 5, end 1, step 1; a
        // zero step counts as downward.
        if (step > 0 ? start > end : start < end) {
            z = false;
        }
        this.hasMore = z;
        this.nextValue = z ? start : end;
    }

    public final int nextInt() {
        int i = this.nextValue;
        // Reaching end returns it once and clears hasMore, so start 1, end 7, step 3 gives 1, 4,
        // 7, and a further call then throws.
        if (i == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue = this.step + i;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
