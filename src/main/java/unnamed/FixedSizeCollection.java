/*
 * Base for read-only collections: the six mutators here are final and throw
 * UnsupportedOperationException. Subclasses supply contains, size, iteration and fillArray.
 * toArray either reuses the caller's array or allocates a new one.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class FixedSizeCollection extends AbstractCollection implements Serializable {
    @Override
    public abstract boolean contains(Object o);

    /**
     * Returns null by default, which makes toArray skip the copy shortcut. A subclass that returns
     * an array must also override baseIndex and sizeOf, which otherwise throw.
     */
    public Object[] backingArray() {
        return null;
    }

    public int baseIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator createIterator();

    public abstract int fillArray(Object[] array);

    public abstract boolean isPartial();

    public int sizeOf() {
        throw new UnsupportedOperationException();
    }
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.AbstractCollection
    public final Object[] toArray() {
        // Passing the zero-length EMPTY_ARRAY means a non-empty collection always gets a fresh
        // array. An empty collection gets EMPTY_ARRAY itself back after fillArray.
        return this.toArray(FixedSizeCollection.EMPTY_ARRAY);
    }

    @Override  // java.util.AbstractCollection
    public final Object[] toArray(Object[] array) {
        Objects.requireNonNull(array);
        int size = this.size();
        int length = array.length;
        // When the array is too small, for example size 4 with a length-2 array, a new length-4
        // array of the same component type is allocated and the caller's array is left untouched.
        if(length < size) {
            Object[] backing = this.backingArray();
            if(backing != null) {
                int from = this.baseIndex();
                // Copies from baseIndex up to the index that sizeOf returns, typed as the caller's
                // array class.
                return Arrays.copyOfRange(backing, from, this.sizeOf(), array.getClass());
            }

            array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        else if(length > size) {
            // A larger array gets a null just after the last element; for size 3 in a length-5
            // array, index 3 is set to null.
            array[size] = null;
        }

        this.fillArray(array);
        return array;
    }
}
