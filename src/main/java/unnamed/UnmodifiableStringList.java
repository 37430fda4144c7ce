/*
 * A read-only list view over another StringList. Reads, size and raw access go to the delegate, so
 * later changes to the delegate show through. Iteration uses read-only iterators. replaceAll
 * throws UnsupportedOperationException, and add, set and remove fall to AbstractList, which also
 * throws.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements StringList, RandomAccess
{

    public final StringList delegate;

    public UnmodifiableStringList(StringList _delegate)
    {
        delegate = _delegate;
    }

    @Override
    public List getList()
    {
        return delegate.getList();
    }

    @Override
    public Object get(int i)
    {
        // The cast throws ClassCastException if the delegate holds a non-String at index i. getRaw
        // returns the element without any cast.
        return (String) delegate.get(i);
    }

    @Override
    public Object getRaw(int i)
    {
        return delegate.getRaw(i);
    }

    @Override
    public void replaceAll(KeyRequest value)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator()
    {
        // Iterators wrap this view rather than the delegate, so they go through the same read-only
        // surface.
        return new ReadOnlyIterator(this);
    }

    @Override
    public ListIterator listIterator(int i)
    {
        return new ReadOnlyStringIterator(this, i);
    }

    @Override
    public int size()
    {
        return delegate.size();
    }

    @Override
    public StringList asStringList()
    {
        // Returns itself, so asking for a string list keeps the read-only wrapper.
        return this;
    }
}
