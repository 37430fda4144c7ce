/*
 * Read-only ListIterator over a StringList's items, starting at a given index. Movement and index
 * queries pass straight to the underlying list iterator, while add, set and remove throw
 * UnsupportedOperationException, so the list cannot be changed through it.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringIterator implements ListIterator {
    public ListIterator delegate;

    public ReadOnlyStringIterator(StringList stringList, int i) {
        this.delegate = stringList.items.listIterator(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // The String cast runs first, so a non-String argument throws ClassCastException rather
        // than UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        // The cast throws ClassCastException if the list holds a non-String element.
        return (String) this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
