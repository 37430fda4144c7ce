/*
 * Touch-forwarding helper for an action menu item view. getPopup follows the view's popup holder
 * to its inner popup menu source and asks that source for a popup. onForwardingStarted succeeds
 * only when the view's forward callback accepts the view's item and that popup is already showing.
 */
package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemPopupHelper extends ForwardingTouchListener {
    public final ActionMenuItemView menuItemView;

    @Override
    public final boolean onForwardingStarted() {
        ActionMenuItemView view = menuItemView;
        ItemForwardCallback callback = view.C_8;
        boolean started = false;
        if (callback != null && callback.canForward(view.C_9)) {
            ForwardingPopup popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                started = true;
            }
        }
        return started;
    }

    @Override
    public final ForwardingPopup getPopup() {
        PopupHolder popup = menuItemView.C_10;
        PopupImpl popupMenu = null;
        if (popup != null) {
            // The holder is cast to Wrapper, so any other PopupHolder implementation throws
            // ClassCastException.
            PopupMenuSource popupSource = ((Wrapper) popup).inner.popupMenu;
            if (popupSource != null) {
                popupMenu = popupSource.toPopup();
            }
        }

        // Null when the view has no holder or the source has no popup menu.
        return popupMenu;
    }

    public ActionMenuItemPopupHelper(ActionMenuItemView menuItemView) {
        super(menuItemView);
        this.menuItemView = menuItemView;
    }
}
