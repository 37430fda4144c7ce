/*
 * Static helpers that forward each nested-scroll step straight to the matching ViewParent
 * callback, passing arguments unchanged and returning the parent's answer where the callback has
 * one. In the usual order, a start that returns true is followed by an accept, then by pre-scroll
 * and scroll steps, and finally by a stop.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ViewParentNestedScroll {
    public static boolean dispatchNestedFling(ViewParent parent, View child, float velocityX, float velocityY, boolean consumed) {
        return parent.onNestedFling(child, velocityX, velocityY, consumed);
    }

    public static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    /**
     * The first view argument reaches the parent as the direct child and the second as the
     * scrolling target; true means the parent takes part in this nested scroll.
     */
    public static boolean startNestedScroll(ViewParent parent, View nestedScrollTarget, View child, int axes) {
        return parent.onStartNestedScroll(nestedScrollTarget, child, axes);
    }

    /**
     * The parent writes the x and y distances it used into consumed, so the caller must pass an
     * array of at least two elements.
     */
    public static void dispatchNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed) {
        parent.onNestedPreScroll(target, dx, dy, consumed);
    }

    public static boolean dispatchNestedPreFling(ViewParent parent, View child, float velocityX, float velocityY) {
        return parent.onNestedPreFling(child, velocityX, velocityY);
    }

    public static void acceptNestedScroll(ViewParent parent, View child, View target, int axes) {
        parent.onNestedScrollAccepted(child, target, axes);
    }

    public static void stopNestedScroll(ViewParent parent, View target) {
        parent.onStopNestedScroll(target);
    }
}
