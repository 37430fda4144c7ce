package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar menu listener of the screens that put a menu on the BaseFragment2 toolbar:
 * androidx.appcompat's Toolbar.OnMenuItemClickListener.
 */
public interface MenuItemListener extends Toolbar.OnMenuItemClickListener {
}
