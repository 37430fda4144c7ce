/*
 * Base behaviour for a child of a CoordinatorLayout, with hooks for touch, layout dependencies,
 * nested scrolling, measuring, rectangle dodging and saved state. Every hook except onLayoutChild
 * has a default. Boolean queries return false, most void callbacks do nothing, and saved state is
 * the empty base state, so a subclass overrides only the hooks it needs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    public CoordinatorBehavior(Context context, AttributeSet attrs) {
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout layout, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout layout, View child, MotionEvent ev) {
        return false;
    }

    /**
     * This is the only abstract hook, so every concrete behaviour must supply its own child
     * layout.
     */
    public abstract boolean onLayoutChild(CoordinatorLayout layout, View child, int layoutDirection);

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout layout, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout layout, View child) {
    }

    public boolean onStartNestedScroll(CoordinatorLayout layout, View child, View directTargetChild, int axes, int type) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout layout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * consumed needs at least two entries, with index 0 for x and index 1 for y. For example,
     * consumed {0, 0} with dxUnconsumed 5 and dyUnconsumed -3 becomes {5, -3}.
     */
    public void onNestedScrollConsumed(CoordinatorLayout layout, View child, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // By default the unconsumed distance is reported as consumed.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout layout, View child, View target, int type) {
    }

    public boolean onMeasureChild(CoordinatorLayout layout, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    public boolean shouldDodgeRect(View child, Rect r) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout layout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public boolean blocksInteractionBelow(View child) {
        return false;
    }
}
