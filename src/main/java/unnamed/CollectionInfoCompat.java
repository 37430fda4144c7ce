/*
 * Holds a platform accessibility CollectionInfo as an untyped object. obtain builds a
 * non-hierarchical one from row and column counts and a selection mode.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoCompat {
    public final Object info;

    public CollectionInfoCompat(Object obj) {
        this.info = obj;
    }

    public static CollectionInfoCompat obtain(int rowCount, int columnCount, int selectionMode) {
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }
}
