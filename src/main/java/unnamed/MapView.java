/*
 * Presents a WallpaperSettings map as a view of its entries (mode 0) or of its keys (any other
 * mode). Membership and size come straight from the map, and iteration walks its table through
 * MapIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractCollectionBase implements ViewSet {
    public final int mode;
    public final WallpaperSettings map;

    public MapView(WallpaperSettings wallpaperSettings, int view) {
        this.mode = view;
        this.map = wallpaperSettings;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // A null lookup can mean an absent key or a key mapped to null, so containsKey
                // decides. An entry (k, null) counts only when k is present.
                Object obj2 = this.map.get(entry.getKey());
                if (obj2 != null) {
                    return CoroutineUtils.equal(obj2, entry.getValue());
                }
                if (entry.getValue() != null || !this.map.containsKey(entry.getKey())) {
                    return false;
                }
                return true;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The second MapIterator argument mirrors the view kind: 0 for entries, 1
                // otherwise.
                return new MapIterator(this.map.table, 0);
            default:
                return new MapIterator(this.map.table, 1);
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                // Both modes report the map's size, since each key has exactly one entry.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
