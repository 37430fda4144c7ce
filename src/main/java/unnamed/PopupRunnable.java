/*
 * Deferred popup task for a PopupMenuHost, with the action picked by mode. Mode 1 hides the list
 * selection and requests a layout. Any other mode acts only when ViewUtils2.isAttached accepts the
 * list: it then sets the popup window's input method mode to 2 and refreshes, but only if the list
 * has more items than child views and no more children than maxVisibleItems.
 */
package unnamed;

import java.util.WeakHashMap;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final PopupMenuHost owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 1:
                ListPopup listPopup2 = this.owner.popup;
                // Both modes do nothing when the host has no popup list yet.
                if (listPopup2 != null) {
                    listPopup2.setListSelectionHidden(true);
                    listPopup2.requestLayout();
                    return;
                }
                return;
            default:
                PopupMenuHost popupMenuHost = this.owner;
                ListPopup listPopup = popupMenuHost.popup;
                if (listPopup != null) {
                    WeakHashMap weakHashMap = ViewCompatCache.CACHE;
                    if (ViewUtils2.isAttached(listPopup)) {
                        PopupMenuHost popupMenuHost2 = this.owner;
                        // For example, with 10 items, 5 children and a maximum of 6 it refreshes;
                        // with 7 children it does not.
                        if (popupMenuHost2.popup.getCount() > popupMenuHost2.popup.getChildCount() && popupMenuHost2.popup.getChildCount() <= popupMenuHost2.maxVisibleItems) {
                            popupMenuHost2.popupWindow.setInputMethodMode(2);
                            popupMenuHost2.refresh();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    public PopupRunnable(PopupMenuHost popupMenuHost, int i) {
        this.mode = i;
        this.owner = popupMenuHost;
    }
}
