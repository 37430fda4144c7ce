/*
 * Lazily yields the items of a FilterSpec whose predicate result equals its keep flag, so keep =
 * false inverts the filter. hasNext and next call advance only when no lookahead is pending. next
 * clears the lookahead, so each item is returned once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, Tag {

    public final FilterSpec source;
    public final Iterator sourceIterator;
    public Object nextItem;
    // -1: not yet computed, 0: exhausted, 1: nextItem holds a match
    public int state;

    public FilteringIterator(FilterSpec source) {
        this.source = source;
        this.sourceIterator = source.items.iterator();
        this.state = -1;
    }

    /**
     * Pulls items until one matches and stores it. If the source runs out, state becomes 0 and
     * stays there, because later calls only advance on -1.
     */
    public final void advance() {
        while (sourceIterator.hasNext()) {
            Object next = sourceIterator.next();
            boolean match = ((Boolean) source.predicate.invoke(next)).booleanValue();
            if (match == source.keep) {
                nextItem = next;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) {
            advance();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        // Resetting to -1 makes the following hasNext or next fetch a fresh match, and clearing
        // nextItem drops the held reference.
        nextItem = null;
        state = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
