/*
 * Presents a NodeArray as a java.util.List and a Kotlin mutable list by forwarding calls to the
 * storage field, which it holds by reference and does not copy, so changes made through this view
 * and through the array directly are seen by both. Single-element and size reads go straight to
 * storage.items and storage.size. Index-based get, set and remove(int) pass the index to
 * ColorComposerKt.checkIndex before touching storage. The bulk containsAll, removeAll and
 * retainAll are built here from per-element calls on storage.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import kotlin.jvm.internal.markers.KMutableList;

public final class ArrayListView implements List, KMutableList {
    public final NodeArray storage;

    @Override
    public final boolean add(Object element) {
        // The result of storage.add is ignored, so this always reports true, as List.add does for
        // an append.
        storage.add(element);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        return storage.addAll(index, elements);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // With an empty collection the loop never runs and the answer is true; otherwise it stops
        // at the first element storage does not contain.
        NodeArray array = storage;
        Objects.requireNonNull(array);
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            if (!array.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index check comes before the raw array read, so items is indexed only after
        // checkIndex has accepted the index.
        ColorComposerKt.checkIndex(this, index);
        return storage.items[index];
    }

    @Override
    public final int lastIndexOf(Object element) {
        NodeArray array = storage;
        // Scans from size - 1 down to 0 and returns the first match found, so the highest matching
        // index wins. With size 3 and the element at 0 and 2 the result is 2; with size 0 the loop
        // is skipped and -1 is returned.
        int size = array.size;
        if (size > 0) {
            int index = size - 1;
            Object[] content = array.items;
            do {
                if (CoroutineUtils.areEqual(element, content[index])) {
                    return index;
                }
            } while (--index >= 0);
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListItr(this, 0);
    }

    @Override
    public final boolean remove(Object element) {
        return storage.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        NodeArray array = storage;
        Objects.requireNonNull(array);
        // An empty collection returns false at once without reading the size.
        if (elements.isEmpty()) {
            return false;
        }
        int oldSize = array.size;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            array.remove(iterator.next());
        }
        // Change is detected by comparing sizes, so the result is true only if at least one remove
        // call shrank the array.
        return oldSize != array.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        NodeArray array = storage;
        int oldSize = array.size;
        // Walking from the end means a removal at i can only shift slots above i, which have
        // already been checked, so no element is skipped.
        for (int i = oldSize - 1; i >= 0; i--) {
            if (!elements.contains(array.items[i])) {
                array.removeAt(i);
            }
        }
        return oldSize != array.size;
    }

    @Override
    public final Object set(int index, Object element) {
        ColorComposerKt.checkIndex(this, index);
        return storage.set(index, element);
    }

    @Override
    public final int size() {
        return storage.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The range is checked before the SubList is built.
        ColorComposerKt.checkRange(this, fromIndex, toIndex);
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public final void add(int index, Object element) {
        storage.add(index, element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Appends by inserting at the current size.
        return storage.addAll(storage.size, elements);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListItr(this, index);
    }

    @Override
    public final Object remove(int index) {
        ColorComposerKt.checkIndex(this, index);
        return storage.removeAt(index);
    }

    public ArrayListView(NodeArray storage) {
        this.storage = storage;
    }

    @Override
    public final void clear() {
        storage.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return storage.contains(element);
    }

    @Override
    public final int indexOf(Object element) {
        return storage.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return storage.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 with the same iterator type that listIterator() returns.
        return new ListItr(this, 0);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }
}
