/*
 * Base Set that forwards clear, isEmpty and size to a MutableMapKeys, so clearing this set clears
 * the delegate itself. Subclasses supply the remaining Set methods, and both toArray overloads
 * pass this set to CollectionArrays.
 */
package unnamed;

import java.util.Set;

public abstract class DelegatingSet implements Set, SetMarker {
    public final MutableMapKeys delegate;

    public DelegatingSet(MutableMapKeys mapKeys) {
        this.delegate = mapKeys;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toArray(this, objArr);
    }
}
