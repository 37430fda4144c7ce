/*
 * Iterable over source with a non-negative limit; it iterates through IndexedReadOnlyIterator, and
 * slotAt builds a new sequence with a shifted limit.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements ItemIterable, SlotSource {
    public final ItemIterable source;
    public final int limit;

    public LimitedSequence(ItemIterable source, int i) {
        this.source = source;
        this.limit = i;
        boolean z = true;
        // A negative count fails construction, e.g. -2 gives "count must be non-negative, but was
        // -2.".
        if (i < 0) {
            z = false;
        }
        if (!z) {
            StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
            sb.append(i);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    @Override
    public final ItemIterable slotAt(int i) {
        // Adds i to limit; if the sum is negative, for instance after int overflow with limit
        // Integer.MAX_VALUE and i 1, it wraps this sequence instead of source.
        int i2 = this.limit + i;
        return i2 < 0 ? new LimitedSequence(this, i) : new LimitedSequence(this.source, i2);
    }

    @Override
    public final Iterator iterator() {
        return new IndexedReadOnlyIterator(this);
    }
}
