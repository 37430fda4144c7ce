/*
 * Wraps a platform accessibility collection item info in a generic field. The factory obtains one
 * from the given row, column, spans and selected state, with the heading flag always false.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoWrapper {
    public final Object value;

    public CollectionItemInfoWrapper(Object obj) {
        this.value = obj;
    }

    public static CollectionItemInfoWrapper obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
