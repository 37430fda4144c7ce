/*
 * Relays events from a toolbar menu to the toolbar. Opening a submenu notifies the toolbar's
 * window callback, if there is one, and closing a menu is passed to the toolbar's onMenuClosed.
 */
package unnamed;

import android.view.Window;

public final class ActionBarMenuCallback implements CloseMenuCallback, OpenSubMenuCallback {

    public final ToolbarWrapper toolbar;

    @Override
    public final boolean onOpenSubMenu(ToolbarMenu subMenu) {
        Window.Callback callback = toolbar.getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, subMenu);
        }
        // Returns true even when there is no window callback to notify.
        return true;
    }

    public ActionBarMenuCallback(ToolbarWrapper toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onCloseMenu(ToolbarMenu menu, boolean allMenusAreClosing) {
        toolbar.onMenuClosed(menu);
    }
}
