/*
 * A Map on top of IndexedMapBase, whose entries live in parallel arrays: hashes, and keyValues
 * with two slots per entry. The entry, key and value views are created lazily and cached in one
 * IndexedMapViews object, so repeated calls return the same view instance. The copy constructor
 * copies the arrays directly when this map is empty and falls back to put otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class IndexedMap extends IndexedMapBase implements Map {
    public IndexedMapViews entries;

    public IndexedMap() {
    }

    @Override
    public final Set entrySet() {
        MapViews entries2 = getEntries();
        // The int passed to MapViewSet is 0 here and 1 in keySet; it is what tells the entry set
        // and the key set apart.
        if (((MapViewSet) entries2.entrySetView) == null) {
            entries2.entrySetView = new MapViewSet(entries2, 0);
        }
        return (MapViewSet) entries2.entrySetView;
    }

    public final MapViews getEntries() {
        if (this.entries == null) {
            this.entries = new IndexedMapViews(this, 0);
        }
        return this.entries;
    }

    @Override
    public final Set keySet() {
        MapViews entries2 = getEntries();
        if (((MapViewSet) entries2.keySetView) == null) {
            entries2.keySetView = new MapViewSet(entries2, 1);
        }
        return (MapViewSet) entries2.keySetView;
    }

    @Override
    public final void putAll(Map map) {
        // One ensureCapacity call, sized for the case where no incoming key already exists;
        // duplicate keys only leave spare room.
        ensureCapacity(map.size() + this.size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        MapViews entries2 = getEntries();
        if (((MapValues) entries2.valuesView) == null) {
            entries2.valuesView = new MapValues(entries2);
        }
        return (MapValues) entries2.valuesView;
    }

    public IndexedMap(IndexedMapBase source) {
        if (source != null) {
            int i = source.size;
            ensureCapacity(this.size + i);
            int i2 = this.size;
            // For an empty map the source arrays are copied as they are: a source of 3 entries
            // copies 3 hashes and 6 keyValues slots and sets size to 3.
            if (i2 == 0) {
                if (i > 0) {
                    System.arraycopy(source.hashes, 0, this.hashes, 0, i);
                    System.arraycopy(source.keyValues, 0, this.keyValues, 0, i << 1);
                    this.size = i;
                    return;
                }
                return;
            }
            // Otherwise each source entry goes through put, so keys already present here are
            // replaced rather than duplicated.
            for (int i3 = 0; i3 < i; i3++) {
                put(source.keyAt(i3), source.valueAt(i3));
            }
        }
    }
}
