/*
 * Builds and dispatches accessibility events whose source is the host view plus a virtual view id.
 * sendEventForVirtualView is the entry point. It drops the request when the id is
 * Integer.MIN_VALUE or accessibility is off. Otherwise it builds the event with createEvent and
 * hands it to sendEvent, which passes it up through the view's parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Sends accessibility events for the virtual (semantics) nodes of a host view, as Compose's
 * AndroidComposeViewAccessibilityDelegateCompat does: the root node stands for the host view
 * itself, every other node id is its virtual view id.
 */
public class AccessibilityDelegate {
    /** AccessibilityNodeProviderCompat.HOST_VIEW_ID */
    public static final int HOST_VIEW_ID = -1;
    public final View view;
    public final AccessibilityManager accessibilityManager;
    /**
     * This is the node id that toVirtualViewId turns into HOST_VIEW_ID. The field is mutable, so
     * later calls follow any change to it.
     */
    public int rootNodeId;

    public AccessibilityDelegate(View view, int rootNodeId) {
        this.view = view;
        this.rootNodeId = rootNodeId;
        this.accessibilityManager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
    }

    public final boolean isEnabled() {
        return this.accessibilityManager.isEnabled();
    }

    public final int toVirtualViewId(int nodeId) {
        // Example: with rootNodeId 1, node 1 becomes -1 (the host) and node 7 stays 7.
        return nodeId == this.rootNodeId ? HOST_VIEW_ID : nodeId;
    }

    public final AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        event.setClassName("android.view.View");
        event.setPackageName(this.view.getContext().getPackageName());
        event.setSource(this.view, virtualViewId);
        return event;
    }

    public final boolean sendEvent(AccessibilityEvent event) {
        if (!isEnabled()) {
            return false;
        }
        ViewParent parent = this.view.getParent();
        // A view with no parent sends nothing and returns false; otherwise the result is whatever
        // the parent answers.
        return parent != null && parent.requestSendAccessibilityEvent(this.view, event);
    }

    /**
     * Kotlin's default-argument form: bit 8 of defaults leaves the event's content description
     * unset (the only form called).
     */
    public static boolean sendEventForVirtualView(AccessibilityDelegate delegate, int virtualViewId, int eventType, Integer contentChangeType, int defaults) {
        // Integer.MIN_VALUE counts as no node. Checking enablement here also avoids obtaining an
        // event that would never be sent.
        if (virtualViewId == Integer.MIN_VALUE || !delegate.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = delegate.createEvent(virtualViewId, eventType);
        if (contentChangeType != null) {
            event.setContentChangeTypes(contentChangeType);
        }
        return delegate.sendEvent(event);
    }
}
