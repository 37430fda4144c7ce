package unnamed;

import android.view.MenuItem;

/**
 * Wraps a menu click listener so that each clicked item first passes through the mapper.
 */
public final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuItem.OnMenuItemClickListener listener;
    public final AbstractRunnable mapper;

    public MenuItemClickWrapper(AbstractRunnable abstractRunnable, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mapper = abstractRunnable;
        this.listener = onMenuItemClickListener;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The delegate receives the item returned by wrapMenuItem, not the original, and its
        // result is returned unchanged.
        return this.listener.onMenuItemClick(this.mapper.wrapMenuItem(menuItem));
    }
}
