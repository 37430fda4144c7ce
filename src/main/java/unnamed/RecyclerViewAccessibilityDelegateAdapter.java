/*
 * Accessibility delegate for RecyclerView item views. Most callbacks first look up a per-view
 * delegate in itemDelegates and forward to it, falling back to the inherited behavior when none is
 * mapped. Node-info setup and actions also consult recyclerViewDelegate. While it reports
 * shouldIgnore(), or the RecyclerView has no layout manager, those two skip both the layout
 * manager and the per-view map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.WeakHashMap;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class RecyclerViewAccessibilityDelegateAdapter extends AccessibilityDelegateCompat {
    /**
     * Weak keys mean a mapping keeps no strong reference to the view, so entries can disappear
     * once a view is otherwise unreachable.
     */
    public WeakHashMap<View, AccessibilityDelegateCompat> itemDelegates = new WeakHashMap<>();
    public final RecyclerViewAccessibilityDelegate recyclerViewDelegate;

    public RecyclerViewAccessibilityDelegateAdapter(RecyclerViewAccessibilityDelegate recyclerViewDelegate) {
        this.recyclerViewDelegate = recyclerViewDelegate;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Whichever path runs, its boolean result is returned unchanged.
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            return accessibilityDelegateCompat.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
        return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // In the ignore or no-layout-manager case, the wrapped original delegate gets the
        // underlying platform node info (mInfo) directly.
        if (this.recyclerViewDelegate.shouldIgnore() || this.recyclerViewDelegate.mRecyclerView.getLayoutManager() == null) {
            super.mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
            return;
        }
        // The layout manager's Bn runs with the view and node before either delegate is called.
        // After it, the mapped delegate or, when none is mapped, the original delegate is applied.
        this.recyclerViewDelegate.mRecyclerView.getLayoutManager().Bn(view, accessibilityNodeInfoCompat);
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        } else {
            super.mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
        }
    }

    /**
     * Same lookup-then-fallback pattern as the other per-view callbacks.
     */
    @Override
    public final void G(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.G(view, accessibilityEvent);
        } else {
            super.G(view, accessibilityEvent);
        }
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.sendAccessibilityEvent(view, i);
        } else {
            super.sendAccessibilityEvent(view, i);
        }
    }

    @Override
    public final void r(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.r(view, accessibilityEvent);
        } else {
            super.r(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Here the lookup key is the parent group, not the child view that raised the event.
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(viewGroup);
        if (accessibilityDelegateCompat != null) {
            return accessibilityDelegateCompat.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final void e(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            accessibilityDelegateCompat.e(view, accessibilityEvent);
        } else {
            super.e(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Same guard as node-info setup; in that case the inherited handling answers without the
        // map being consulted.
        if (this.recyclerViewDelegate.shouldIgnore() || this.recyclerViewDelegate.mRecyclerView.getLayoutManager() == null) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            // A true result from the mapped delegate is returned at once. A false result falls
            // through, as does a false from the inherited handling when no delegate is mapped.
            if (accessibilityDelegateCompat.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
        } else if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        oQe recycler = this.recyclerViewDelegate.mRecyclerView.getLayoutManager().C_2.C_17;
        // Reaching here means neither handler accepted the action, so it is reported as not
        // handled.
        return false;
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        // A mapped delegate can supply its own node provider; otherwise the inherited one is
        // returned.
        AccessibilityDelegateCompat accessibilityDelegateCompat = this.itemDelegates.get(view);
        if (accessibilityDelegateCompat != null) {
            return accessibilityDelegateCompat.getAccessibilityNodeProvider(view);
        }
        return super.getAccessibilityNodeProvider(view);
    }
}
