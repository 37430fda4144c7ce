/*
 * Changes how an embedded Android view describes itself to accessibility services. Each time the
 * view's node info is built, the normal info is filled in first and then the node's parent is
 * replaced with the stored Compose view. The three references are fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Accessibility of an Android view embedded in a Compose layout (the delegate AndroidComposeView's
 * addAndroidView gives it): the view's node is made a child of the Compose view that hosts it.
 * Compose attaches it under the closest semantics parent of the layout node; this delegate uses
 * the host view itself (HOST_VIEW_ID) as the parent.
 */
public final class HolderDelegate extends AccessibilityDelegateCompat {
    public final LayoutNode layoutNode;
    public final View composeView;
    public final View hostView;

    public HolderDelegate(LayoutNode layoutNode, View composeView, View hostView) {
        this.layoutNode = layoutNode;
        this.composeView = composeView;
        this.hostView = hostView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // The super call must come first: it fills the node from the host view, and setParent then
        // overwrites the parent it set. HOST_VIEW_ID points at the Compose view itself rather than
        // at a virtual node inside it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setParent(this.composeView, AccessibilityNodeProviderCompat.HOST_VIEW_ID);
    }
}
