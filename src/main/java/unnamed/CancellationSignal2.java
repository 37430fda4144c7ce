/*
 * Exposes a growable object array as a read-only List, with a parallel long array holding a packed
 * float-and-flag value for each slot. Every List mutator throws UnsupportedOperationException.
 * Entries are written only by appendPacked, which puts one entry just above lastIndex, trims the
 * slots after it, runs the given source and then moves lastIndex back. Entries left above
 * lastIndex by such a call are what minPacked scans and what isBeyond tests. size changes only in
 * trimTail, which sets it to lastIndex + 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class CancellationSignal2 implements List, MutableEntry {
    public int size;
    public Object[] items;
    public long[] packed;
    /**
     * Index of the last committed entry, -1 when empty; entries between it and the list's last
     * index stay readable through the List view until the next trimTail.
     */
    public int lastIndex;

    @Override
    public final void add(int index, Object c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }



    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object c) {
        return indexOf(c) != -1;
    }

    @Override
    public final boolean remove(Object c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public CancellationSignal2() {
        // Both arrays start with 16 slots and are always grown together, so a slot's object and
        // packed value share an index.
        Object[] objArr = new Object[16];
        this.items = objArr;
        this.packed = new long[16];
        this.lastIndex = -1;
    }

    public final void appendPacked(Object obj, float f, boolean invalid, PrivilegeModeSource privilegeModeInternal) {
        int previousLastIndex = this.lastIndex;
        this.lastIndex = previousLastIndex + 1;
        Object[] objArr = this.items;
        // Grows both arrays by 16 slots at once, e.g. writing index 16 into 16-slot arrays makes
        // them 32 long.
        if (lastIndex >= objArr.length) {
            int length = objArr.length + 16;
            this.items = Arrays.copyOf(objArr, length);
            this.packed = Arrays.copyOf(packed, length);
        }

        Object[] objArr2 = this.items;
        int li = lastIndex;

        objArr2[li] = obj;
        this.packed[li] = LayoutModifierBase.pack(f, invalid);
        // Nulls the object slots after the new entry and sets size to lastIndex + 1, so entries
        // left by earlier nested calls are dropped here.
        trimTail();

        // The source's result is ignored; it runs while the new entry is the last one, so anything
        // it appends lands above this entry.
        privilegeModeInternal.get();

        // Moving lastIndex back while size keeps the larger value leaves this entry, and any the
        // source added, above lastIndex for minPacked and isBeyond.
        this.lastIndex = previousLastIndex;
    }

    @Override
    public final void clear() {
        // With lastIndex at -1, trimTail nulls every object slot and sets size to 0; the packed
        // values stay in the array but fall out of range.
        this.lastIndex = -1;
        trimTail();
    }

    @Override
    public final boolean containsAll(Collection objects) {
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    @Override
    public final int indexOf(Object obj) {
        // Linear scan from 0 to the list's last index using ObjectsUtil.equal; an empty list
        // returns -1 at once.
        int lastIndex = ComposeRuntimeKt.getLastIndex(this);
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                if (ObjectsUtil.equal(items[i], obj)) {
                    return i;
                }

                if (i == lastIndex) {
                    break;
                }

                i++;
            }
        }

        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isBeyond(float f, boolean z) {
        // True when no entries sit above lastIndex; otherwise true only when the smallest packed
        // value above it compares greater than pack(f, z).
        if (this.lastIndex == ComposeRuntimeKt.getLastIndex(this)) {
            return true;
        } else if (Lambdas.compare(minPacked(), LayoutModifierBase.pack(f, z)) > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyArrayIterator(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Scans backward so the highest matching index is returned.
        for (int lastIndex = ComposeRuntimeKt.getLastIndex(this); -1 < lastIndex; lastIndex--) {
            if (ObjectsUtil.equal(items[lastIndex], obj)) {
                return lastIndex;
            }
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyArrayIterator(this, 0, 7);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyArrayIterator(this, index, 6);
    }

    public final long minPacked() {
        float posInInf = Float.POSITIVE_INFINITY;
        // Starts from a packed positive infinity so any entry can replace it; with no entries
        // above lastIndex, that value is what is returned.
        long pack = LayoutModifierBase.pack(posInInf, false);
        int i = lastIndex + 1;
        int last = ComposeRuntimeKt.getLastIndex(this);
        if (i <= last) {
            while (true) {
                long pack2 = packed[i];
                if (Lambdas.compare(pack2, pack) < 0) {
                    pack = pack2;
                }
                // Stops scanning early once the running minimum is a negative, valid value.
                if (Lambdas.toFloat(pack) < 0.0f && Lambdas.isValid(pack)) {
                    break;
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }

        return pack;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void trimTail() {
        // Clears from lastIndex + 1 up to the list's last index, which is read before size
        // changes; e.g. lastIndex 2 with size 6 clears slots 3 to 5 and then sets size to 3.
        int i = lastIndex + 1;
        int last = ComposeRuntimeKt.getLastIndex(this);
        if (i <= last) {
            while (true) {
                items[i] = null;
                if (i == last) {
                    break;
                }
                i++;
            }
        }

        size = lastIndex + 1;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return LaunchHelper.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return LaunchHelper.toTypedArray(this, array);
    }
}
