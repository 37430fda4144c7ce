/*
 * Touch-forwarding bridge that lets a gesture on an anchor view open and drive a popup. kind
 * chooses between an overflow button's menu (kind 0) and a spinner's dropdown (any other kind).
 * The three overrides report the current popup, open it when forwarding starts, and close it.
 */
package unnamed;

import android.view.View;

public final class PopupBridge extends ForwardingTouchListener {
    public final int kind;

    public final View anchor;
    public final Object popupHolder;

    @Override
    public final boolean dismissPopup() {
        switch (this.kind) {
            case 0:
                final ManipulatableView view = ((OverflowButton) this.anchor).owner;
                boolean result = true;
                // While an open request is still posted, dismissal is refused and false is
                // returned; otherwise the overflow menu is hidden.
                if (view.postedOpenRunnable != null) {
                    result = false;
                } else {
                    view.hideOverflowMenu();
                }
                return result;
            default:
                final ShowableMenu popup = getPopup();
                // A missing or already hidden popup needs no dismissal, and the spinner branch
                // returns true either way.
                if (popup != null) {
                    if (popup.isShowing()) {
                        popup.dismiss();
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.kind) {
            case 0:
                final ManipulatableView view = ((OverflowButton) this.anchor).owner;
                view.showOverflowMenu();
                return true;
            default:
                // Shows the popup only if it is not already showing.
                if (!((SpinnerView) this.anchor).getInternalPopup().isShowing()) {
                    ((SpinnerView) this.anchor).showPopup();
                }
                return true;
        }
    }

    @Override
    public final ShowableMenu getPopup() {
        switch (this.kind) {
            case 0:
                final ManipulatableView owner = ((OverflowButton) this.anchor).owner;
                ShowableMenu menu;

                final OverflowPopup overflowPopup = owner.overflowPopup;

                // An owner with no overflow popup yet yields null.
                if (overflowPopup == null) {
                    menu = null;
                } else {
                    menu = overflowPopup.getPopup();
                }

                return menu;
            default:
                return (DropdownPopup) this.popupHolder;
        }
    }

    /**
     * anchor is the view that the branches cast to their own types; anchor2 is passed to the
     * superclass constructor.
     */
    public PopupBridge(final View anchor, final View anchor2, final Object popupHolder, final int kind) {
        super(anchor2);
        this.kind = kind;

        this.anchor = anchor;
        this.popupHolder = popupHolder;
    }
}
