/*
 * Only accessors: the popup provides the listener and stores the observer, and whoever registers
 * or removes the listener records which observer was used through setTreeObserver.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * A menu popup that watches its anchor's layout (appcompat's StandardMenuPopup and
 * CascadingMenuPopup): the tree observer it registered its global layout listener with, kept so
 * the listener can be taken off again when the anchor leaves the window.
 */
public interface LayoutWatcher {
    ViewTreeObserver getTreeObserver();

    void setTreeObserver(ViewTreeObserver treeObserver);

    ViewTreeObserver.OnGlobalLayoutListener getLayoutListener();
}
