/*
 * Exposes a NestedScrollView to accessibility services as a ScrollView. It reports whether the
 * view can scroll and where it is, offers scroll actions that match the current position, and
 * performs page-sized scrolls. All three callbacks cast the view to NestedScrollView, so the
 * delegate must only be attached to one.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfo.setClassName(ScrollView.class.getName());
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            // A view with zero scroll range is reported as not scrollable and gets no actions.
            if (scrollRange > 0) {
                nodeInfo.setScrollable(true);
                // With range 500, scrollY 0 offers only the down and forward actions, 500 offers
                // only up and backward, and any value in between offers all four.
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfo.addAction(NodeActions.SCROLL_UP);
                    nodeInfo.addAction(NodeActions.SCROLL_BACKWARD);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfo.addAction(NodeActions.SCROLL_DOWN);
                    nodeInfo.addAction(NodeActions.SCROLL_FORWARD);
                }
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        AccessibilityEventHelper.setScrollXValue(accessibilityEvent, nestedScrollView.getScrollX());
        AccessibilityEventHelper.setMaxScrollYValue(accessibilityEvent, nestedScrollView.getScrollRange());
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The base delegate gets the first chance; only actions it leaves unhandled fall through
        // to the scrolling below.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // Only an untransformed view's visible rect is used, so a partly clipped view pages by its
        // visible height instead of its full height.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 skips this block and joins accessibilityActionScrollDown on the downward path; 8192
        // shares the upward path with accessibilityActionScrollUp; any other id returns false.
        if (i != 4096) {
            if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                int paddingTop = (height - nestedScrollView.getPaddingTop()) - nestedScrollView.getPaddingBottom();
                // A page is the height minus vertical padding: height 1000 with padding 20 and 30
                // gives 950, so from scrollY 400 the target clamps to 0.
                int max = Math.max(nestedScrollView.getScrollY() - paddingTop, 0);
                if (max != nestedScrollView.getScrollY()) {
                    // The arguments are the offsets from the current position to x 0 and to the
                    // target y.
                    nestedScrollView.I(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
            } else if (i != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        int paddingTop2 = (height - nestedScrollView.getPaddingTop()) - nestedScrollView.getPaddingBottom();
        // Clamped to the scroll range; if the view is already at the end, false reports that
        // nothing moved.
        int min = Math.min(nestedScrollView.getScrollY() + paddingTop2, nestedScrollView.getScrollRange());
        if (min != nestedScrollView.getScrollY()) {
            nestedScrollView.I(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
            return true;
        }
        return false;
    }
}
