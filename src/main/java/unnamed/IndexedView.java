/*
 * Routes indexed-collection operations to one of two backing stores chosen by kind. Kind 0 selects
 * an IndexedMap that keeps two array slots per entry; any other kind selects an ArrayBacking of
 * single elements. For the array store, put keeps only the key and both index lookups use indexOf.
 * The map-only operations asMap and setValueAt throw UnsupportedOperationException for it. backing
 * and kind are fixed at construction, so every call on one instance takes the same branch.
 */
package unnamed;

import java.util.Map;

public final class IndexedView extends IndexedBase {

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.backing).clear();
                return;
            default:
                ((ArrayBacking) this.backing).clear();
                return;
        }
    }

    @Override
    public final Object get(int index, int offset) {
        switch (this.kind) {
            case 0:
                // Entries sit two slots apart, so index 3 with offset 1 reads array[7] and offset
                // 0 reads array[6].
                return ((IndexedMap) this.backing).array[(index << 1) + offset];
            default:
                // The offset is ignored here, so both offsets return the same element.
                return ((ArrayBacking) this.backing).elements[index];
        }
    }

    @Override
    public final void put(Object key, Object value) {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.backing).put(key, value);
                return;
            default:
                ((ArrayBacking) this.backing).add(key);
                return;
        }
    }

    @Override
    public final void removeAt(int index) {
        switch (this.kind) {
            case 0:
                ((IndexedMap) this.backing).removeAt(index);
                return;
            default:
                ((ArrayBacking) this.backing).removeAt(index);
                return;
        }
    }

    @Override
    public final Map asMap() {
        switch (this.kind) {
            case 0:
                // The backing map itself is returned, so changes made through it reach this view's
                // store.
                return (IndexedMap) this.backing;
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.backing).setValueAt(index, value);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // The map store's size counts entries, not array slots.
                return ((IndexedMap) this.backing).size;
            default:
                return ((ArrayBacking) this.backing).size;
        }
    }

    @Override
    public final int indexOfValue(Object value) {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.backing).indexOfValue(value);
            default:
                return ((ArrayBacking) this.backing).indexOf(value);
        }
    }

    @Override
    public final int indexOfKey(Object key) {
        switch (this.kind) {
            case 0:
                return ((IndexedMap) this.backing).indexOfKey(key);
            default:
                return ((ArrayBacking) this.backing).indexOf(key);
        }
    }

    /**
     * The caller must pass a backing whose type matches kind. A mismatch fails only later, with
     * ClassCastException on the first cast.
     */
    public IndexedView(Object backing, int kind) {
        super();
        this.kind = kind;
        this.backing = backing;
    }

    public final Object backing;
    public final int kind;
}
