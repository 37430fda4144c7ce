/*
 * Menu presenter that lets a Toolbar show one menu item's action view expanded in place of its
 * other children. expandItemView moves the collapse button and the item's action view into the
 * toolbar and hides every other child except the menu view. collapseItemView undoes this and
 * restores the hidden children. The presenter remembers the expanded item and its menu, and
 * collapses the item when it leaves the menu or the menu is replaced.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class ToolbarMenuPresenter implements MenuPresenter {

    public final Toolbar toolbar;
    public MenuItemImpl expandedItem;
    public MenuBuilder menu;

    @Override
    public final int getId() {
        return 0;
    }

    /**
     * Collapses the expanded item when it is no longer among the current menu's items, including
     * when no menu has been set.
     */
    @Override
    public final void updateMenuView(boolean flag) {
        MenuItemImpl anchor = expandedItem;

        if (anchor != null) {
            boolean found = false;
            MenuBuilder m = menu;

            if (m != null) {
                int size = m.size();

                for (int i = 0; i < size; ++i) {
                    if (menu.getItem(i) == anchor) {
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                collapseItemView(anchor);
            }
        }
    }

    @Override
    public final boolean collapseItemView(MenuItemImpl item) {
        View actionView = toolbar.mExpandedActionView;
        // A Startable action view is stopped here and started at the end of expandItemView.
        if (actionView instanceof Startable) {
            ((Startable) actionView).stop();
        }

        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);

        toolbar.mExpandedActionView = null;

        // Hidden children are re-added from the end of the list. Expansion filled the list from
        // the highest child index down, so children A, B, C are stored as C, B, A and come back as
        // A, B, C.
        for (int size = toolbar.mHiddenViews.size() - 1; size >= 0; --size) {
            toolbar.addView((View) toolbar.mHiddenViews.get(size));
        }
        toolbar.mHiddenViews.clear();

        this.expandedItem = null;
        toolbar.requestLayout();
        item.mIsActionViewExpanded = false;
        item.mMenu.onItemsChanged(false);
        return true;
    }

    @Override
    public final boolean expandItemView(MenuItemImpl item) {
        toolbar.ensureCollapseButtonView();

        // The collapse button is moved out of any other parent first, because a view can have only
        // one parent.
        ViewParent btnParent = toolbar.mCollapseButtonView.getParent();
        if (btnParent != toolbar) {
            if (btnParent instanceof ViewGroup) {
                ((ViewGroup) btnParent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }

        toolbar.mExpandedActionView = item.getActionView();
        this.expandedItem = item;

        ViewParent actionViewParent = toolbar.mExpandedActionView.getParent();
        if (actionViewParent != toolbar) {
            if (actionViewParent instanceof ViewGroup) {
                ((ViewGroup) actionViewParent).removeView(toolbar.mExpandedActionView);
            }
            ToolbarLayoutParams lp = new ToolbarLayoutParams();
            // Starts at the leading edge and keeps only the vertical bits of the toolbar's button
            // gravity; 112 is Android's vertical gravity mask.
            lp.gravity = GravityCompat.START | (toolbar.mButtonGravity & 112);
            // view type of the expanded action view
            lp.viewType = 2;
            toolbar.mExpandedActionView.setLayoutParams(lp);
            toolbar.addView(toolbar.mExpandedActionView);
        }

        // Walks children from last to first, so removing one does not shift the indexes still to
        // visit. The expanded view (viewType 2) and the menu view stay, and every child cast here
        // must carry ToolbarLayoutParams.
        for (int c = toolbar.getChildCount() - 1; c >= 0; --c) {
            View child = toolbar.getChildAt(c);
            if (((ToolbarLayoutParams) child.getLayoutParams()).viewType != 2 && child != toolbar.mMenuView) {
                toolbar.removeViewAt(c);
                toolbar.mHiddenViews.add(child);
            }
        }

        toolbar.requestLayout();
        item.mIsActionViewExpanded = true;
        item.mMenu.onItemsChanged(false);

        View actionView = toolbar.mExpandedActionView;
        if (actionView instanceof Startable) {

            ((Startable) actionView).start();
        }

        return true;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        // Any item expanded on the previous menu is collapsed through that menu before the new one
        // is stored.
        MenuBuilder prev = menu;

        if (prev != null) {
            MenuItemImpl expanded = expandedItem;
            if (expanded != null) {
                prev.collapseItemActionView(expanded);
            }
        }

        this.menu = menuBuilder;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {}

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {}

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }


    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
