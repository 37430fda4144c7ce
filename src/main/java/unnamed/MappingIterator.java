/*
 * Read-only iterator over a MappedSequence. It applies the sequence's mapper lazily to each
 * underlying item as next is called.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, Tag {
    public final MappedSequence source;
    public final Iterator delegate;

    public MappingIterator(MappedSequence sequence) {
        source = sequence;
        // The sequence's items must be an ItemIterable, or the cast fails at construction.
        delegate = ((ItemIterable) sequence.items).iterator();
    }

    @Override
    public Object next() {
        return source.mapper.apply(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
