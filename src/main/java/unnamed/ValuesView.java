/*
 * Presents the values of a WallpaperSettings map as a collection: membership is answered by
 * containsValue, size by the map's size field, and iteration by a MapIterator over the map's
 * storage.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView extends AbstractCollectionBase {
    public final WallpaperSettings map;

    public ValuesView(WallpaperSettings wallpaperSettings) {
        this.map = wallpaperSettings;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map.storage, 2);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }
}
