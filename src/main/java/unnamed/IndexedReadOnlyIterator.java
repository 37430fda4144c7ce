/*
 * Read-only iterator whose behaviour is chosen by its constructor. Wrapping a plain iterator, it
 * pairs each item with a running index as an IndexedValue. Built from a LimitedSequence, it drops
 * the first limit items of the source and then passes items through unchanged. The skipped counter
 * serves both modes: it holds the next index in the first and the items still to drop in the
 * second. remove throws in both modes.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

public final class IndexedReadOnlyIterator implements Iterator, Tag {
    public final Iterator iterator;
    public int skipped;
    public final int mode;


    public IndexedReadOnlyIterator(LimitedSequence seq) {
        this.mode = 1;
        this.iterator = seq.source.iterator();
        this.skipped = seq.limit;
    }

    public IndexedReadOnlyIterator(Iterator ite) {
        this.mode = 0;
        this.iterator = ite;
    }

    public final void skipPending() {
        // Dropping happens lazily on the first hasNext or next; with limit 3 and a 2-item source,
        // both items are consumed, one skip stays pending, and hasNext then reports false.
        while (this.skipped > 0 && iterator.hasNext()) {
            iterator.next();
            this.skipped -= 1;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                this.skipPending();
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // in this mode the counter holds the index of the next item
                int index = this.skipped;
                this.skipped = index + 1;
                // Once the counter passes Integer.MAX_VALUE it wraps negative, and
                // throwIndexOverflow is called before the item is read.
                if (index < 0) {
                    ComposeRuntimeKt.throwIndexOverflow();
                }
                Object item = this.iterator.next();
                return new IndexedValue(index, item);
            default:
                this.skipPending();
                return this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
