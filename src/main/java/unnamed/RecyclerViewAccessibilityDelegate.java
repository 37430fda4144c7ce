/*
 * Accessibility delegate for a RecyclerView that exposes page scrolling: node info advertises
 * scroll actions and collection size, events go to the layout manager, and the scroll actions move
 * the list by one padded viewport. All of this is skipped while isLayoutSuppressed is true or no
 * layout manager is attached.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ItemAccessibilityDelegate accessibilityDelegate;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The item delegate is not yet set at this point, so a new one is always created
        this.accessibilityDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        // The base node info is filled in first through originalDelegate; the scroll actions and
        // collection info are added on top.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
        if (!isLayoutSuppressed() && this.recyclerView.getLayoutManager() != null) {
            RecyclerLayoutManager layoutManager = this.recyclerView.getLayoutManager();
            RecyclerView recyclerView = layoutManager.recyclerView;
            ViewRecycler recycler = recyclerView.C_17;
            LayoutState state = recyclerView.C_28;
            // 8192 and 4096 are the platform ACTION_SCROLL_BACKWARD and ACTION_SCROLL_FORWARD ids;
            // each is added when the list can scroll that way on either axis.
            if (recyclerView.canScrollVertically(-1) || layoutManager.recyclerView.canScrollHorizontally(-1)) {
                info.addAction(8192);
                info.setScrollable(true);
            }
            if (layoutManager.recyclerView.canScrollVertically(1) || layoutManager.recyclerView.canScrollHorizontally(1)) {
                info.addAction(4096);
                info.setScrollable(true);
            }
            // Row and column counts come from the layout manager for the current recycler and
            // layout state.
            info.setCollectionInfo(CollectionInfoFactory.create(layoutManager.getRowCountForAccessibility(recycler, state), layoutManager.getColumnCountForAccessibility(recycler, state), 0));
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Uses the view passed in rather than this.recyclerView, and only when it is a
        // RecyclerView.
        if ((view instanceof RecyclerView) && !isLayoutSuppressed()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int dy;
        int dx;
        // The base delegate gets the first chance; any action it handles never reaches the paging
        // logic.
        boolean handled = super.performAccessibilityAction(view, i, bundle);
        if (handled) {
            return true;
        }
        if (isLayoutSuppressed() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerLayoutManager layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView recyclerView = layoutManager.recyclerView;
        ViewRecycler recycler = recyclerView.C_17;
        // Any action other than the two scroll ids leaves both offsets 0 and ends in false below.
        if (i != 4096) {
            if (i != 8192) {
                dy = 0;
                dx = 0;
            } else {
                // scroll backward by one page
                if (recyclerView.canScrollVertically(-1)) {
                    // One page is the height minus top and bottom padding: height 1000 with
                    // padding 20 and 30 gives 950 pixels, negated here to move backward.
                    dy = -(layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom());
                } else {
                    dy = 0;
                }
                if (layoutManager.recyclerView.canScrollHorizontally(-1)) {
                    dx = -(layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight());
                } else {
                    dx = 0;
                }
            }
        } else {
            // scroll forward by one page
            if (recyclerView.canScrollVertically(1)) {
                dy = layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            } else {
                dy = 0;
            }
            if (layoutManager.recyclerView.canScrollHorizontally(1)) {
                dx = layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            } else {
                dx = 0;
            }
        }
        // Both zero means the action was not a scroll or the list cannot move that way on either
        // axis, so it reports not handled.
        if (dy == 0 && dx == 0) {
            return false;
        }
        layoutManager.recyclerView.Kn(dx, dy, true);
        return true;
    }

    /**
     * When true, the node info additions, event forwarding and paging all stop.
     */
    public final boolean isLayoutSuppressed() {
        return this.recyclerView.d();
    }
}
