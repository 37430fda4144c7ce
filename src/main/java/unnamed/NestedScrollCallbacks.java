/*
 * Callbacks for a nested-scrolling exchange between views, covering start, pre-scroll, scroll,
 * fling and stop, each passing the views and pixel or flag integers involved.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedFling(View view, View view2, int i, int i2);

    void onNestedPreScroll(View view, int i, int i2, int[] iArr, int i3);

    void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5);

    boolean onStartNestedScroll(View view, View view2, int i, int i2);

    void onStopNestedScroll(View view, int i);
}
