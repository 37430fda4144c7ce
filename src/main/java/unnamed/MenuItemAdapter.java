/*
 * List adapter for menu rows that hides the menu's expanded item. updateSelectedIndex finds that
 * item's position, and getCount and getItem skip it. notifyDataSetChanged repeats the search
 * before notifying, so the skip follows the current expanded item. fromMenu chooses whether rows
 * come from all menu items or only from the non-action items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public MenuBuilder menu;
    public final boolean fromMenu;
    /**
     * Position of the expanded item in menu.items, or -1 when there is no expanded item or it is
     * not in the list.
     */
    public int selectedIndex = -1;

    public MenuItemAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean z, int i) {
        this.fromMenu = z;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayoutRes = i;
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        MenuItemImpl menuItemImpl = this.menu.expandedItem;
        if (menuItemImpl != null) {
            // refreshItems() runs before items is read, so the search sees the current list.
            this.menu.refreshItems();
            ArrayList arrayList = this.menu.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemImpl) arrayList.get(i)) == menuItemImpl) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        int size;
        if (this.fromMenu) {
            MenuBuilder menuBuilder = this.menu;
            menuBuilder.refreshItems();
            size = menuBuilder.items.size();
        } else {
            size = this.menu.getNonActionItems().size();
        }
        // One fewer row while an item is hidden: 4 items with the expanded one found gives 3.
        return this.selectedIndex < 0 ? size : size - 1;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        MenuItemImpl item = getItem(i);
        int i2 = item.groupId;
        int i3 = i - 1;
        // The first row compares with itself, so it never gets a divider; a later row gets one
        // when its group differs from the row above it.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividersEnabled() && i2 != i4);
        MenuItemView menuItemView = (MenuItemView) view;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemView.initialize(getItem(i));
        return view;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        ArrayList arrayList;
        if (this.fromMenu) {
            MenuBuilder menuBuilder = this.menu;
            menuBuilder.refreshItems();
            arrayList = menuBuilder.items;
        } else {
            arrayList = this.menu.getNonActionItems();
        }
        int i2 = this.selectedIndex;
        // Positions at or past the hidden index shift by one. With items A, B, C, D and B hidden
        // at index 1, positions 0, 1 and 2 map to A, C and D.
        return (MenuItemImpl) arrayList.get((i2 < 0 || i < i2) ? i : i + 1);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The id is only the position, so an item's id changes when rows before it are added or
        // hidden.
        return i;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
