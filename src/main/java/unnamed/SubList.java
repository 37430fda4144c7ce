/*
 * Mutable view of the range [offset, endIndex) of a backing list, where both bounds are indices
 * into the backing list. Reads and writes translate view indices by adding offset. Each insertion
 * or removal made through the view shifts endIndex, so the range keeps covering the same elements.
 * Nested views from subList use this view as their backing list, so their changes pass down
 * through every layer. Iteration goes through ListItr.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableList;

public final class SubList implements List, KMutableList {
    public final List backing;
    public final int offset;
    /**
     * Exclusive end, as a backing index; size is endIndex − offset. Backing [a,b,c,d,e] with
     * offset 1 and endIndex 4 shows [b,c,d].
     */
    public int endIndex;

    public SubList(List list, int i, int i2) {
        this.backing = list;
        this.offset = i;
        this.endIndex = i2;
    }

    @Override 
    public final boolean add(Object obj) {
        // Inserts at backing position endIndex, just past the view. In the example above, x lands
        // at backing index 4, giving [a,b,c,d,x,e] with endIndex 5.
        List list = this.backing;
        int i = this.endIndex;
        this.endIndex = i + 1;
        list.add(i, obj);
        return true;
    }

    @Override 
    public final boolean addAll(int i, Collection collection) {
        // Index i is relative to the view. The result is true only when the collection was
        // non-empty.
        this.backing.addAll(i + this.offset, collection);
        this.endIndex += collection.size();
        return collection.size() > 0;
    }

    @Override
    public final void clear() {
        // Removes from the last element down to offset, so each removal leaves the indices still
        // to visit unchanged.
        int i = this.endIndex - 1;
        int i2 = this.offset;
        if (i2 <= i) {
            while (true) {
                this.backing.remove(i);
                if (i != i2) {
                    i--;
                } else {
                    break;
                }
            }
        }
        this.endIndex = this.offset;
    }

    @Override 
    public final boolean contains(Object obj) {
        int i = this.offset;
        int i2 = this.endIndex;
        int i3 = i;
        while (true) {
            if (i3 >= i2) {
                return false;
            }
            // Matches with areEqual over backing indices offset through endIndex − 1.
            if (CoroutineUtils.areEqual(this.backing.get(i3), obj)) {
                break;
            }
            i3++;
        }
        return true;
    }

    @Override 
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final Object get(int i) {
        // View index i maps to backing index i + offset after it is passed to checkElementIndex
        // with this view.
        ColorComposerKt.checkElementIndex(this, i);
        return this.backing.get(i + this.offset);
    }

    @Override 
    public final int indexOf(Object obj) {
        int i = this.offset;
        int i2 = this.endIndex;
        for (int i3 = i; i3 < i2; i3++) {
            if (CoroutineUtils.areEqual(this.backing.get(i3), obj)) {
                // The backing index is converted back to a view index.
                return i3 - this.offset;
            }
        }
        return -1;
    }

    @Override 
    public final int lastIndexOf(Object obj) {
        int i = this.endIndex - 1;
        int i2 = this.offset;
        if (i2 <= i) {
            // Scans backwards from endIndex − 1 and stops at offset; it returns −1 if nothing
            // matches or the view is empty.
            while (!CoroutineUtils.areEqual(this.backing.get(i), obj)) {
                if (i != i2) {
                    i--;
                } else {
                    return -1;
                }
            }
            return i - this.offset;
        }
        return -1;
    }

    @Override 
    public final ListIterator listIterator() {
        return new ListItr(this, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.offset;
        int i2 = this.endIndex;
        for (int i3 = i; i3 < i2; i3++) {
            if (CoroutineUtils.areEqual(this.backing.get(i3), obj)) {
                // Only the first match is removed, and endIndex shrinks by one to keep the range
                // aligned.
                this.backing.remove(i3);
                this.endIndex--;
                return true;
            }
        }
        return false;
    }

    @Override 
    public final Object remove(int i) {
        ColorComposerKt.checkElementIndex(this, i);
        Object objRemove = this.backing.remove(i + this.offset);
        this.endIndex--;
        return objRemove;
    }

    @Override 
    public final boolean removeAll(Collection collection) {
        int i = this.endIndex;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        // True when endIndex moved, meaning at least one element was removed.
        return i != this.endIndex;
    }

    @Override 
    public final boolean retainAll(Collection collection) {
        int i = this.endIndex;
        int i2 = this.endIndex - 1;
        int i3 = this.offset;
        if (i3 <= i2) {
            while (true) {
                // Walks from the end so that removals do not shift elements not yet visited; each
                // removal shrinks endIndex.
                if (!collection.contains(this.backing.get(i2))) {
                    this.backing.remove(i2);
                    this.endIndex--;
                }
                if (i2 != i3) {
                    i2--;
                } else {
                    break;
                }
            }
        }
        return i != this.endIndex;
    }

    @Override 
    public final Object set(int i, Object obj) {
        ColorComposerKt.checkElementIndex(this, i);
        return this.backing.set(i + this.offset, obj);
    }

    @Override 
    public final int size() {
        return this.endIndex - this.offset;
    }

    @Override 
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toArrayInto(this, objArr);
    }

    @Override 
    public final List subList(int i, int i2) {
        ColorComposerKt.checkRangeIndexes(this, i, i2);
        // The new view's bounds are indices into this view, because this view becomes its backing
        // list.
        return new SubList(this, i, i2);
    }

    @Override 
    public final void add(int i, Object obj) {
        // Index i is relative to the view, unlike add(Object), which uses endIndex directly.
        this.backing.add(i + this.offset, obj);
        this.endIndex++;
    }

    @Override 
    public final boolean addAll(Collection collection) {
        this.backing.addAll(this.endIndex, collection);
        this.endIndex += collection.size();
        return collection.size() > 0;
    }

    @Override 
    public final boolean isEmpty() {
        // The view is empty when its two bounds meet.
        return this.endIndex == this.offset;
    }

    @Override 
    public final Iterator iterator() {
        return new ListItr(this, 0);
    }

    @Override 
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }

    @Override 
    public final ListIterator listIterator(int i) {
        return new ListItr(this, i);
    }
}
