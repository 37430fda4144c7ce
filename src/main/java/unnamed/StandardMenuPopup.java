/*
 * Menu presenter that shows a MenuBuilder's items as a dropdown list anchored to a view, measuring
 * the list once and adding an optional header title. It registers itself with the menu on
 * construction, installs layout and attach listeners when shown, and removes them in onDismiss.
 * After onDismiss the instance is finished, and a later show throws. Choosing a submenu hands the
 * dismiss listener and the callback to a new SubMenuPopup placed at the current offsets.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import dev.meldabex.dyntheme.R;

import java.util.WeakHashMap;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class StandardMenuPopup extends MenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener, LayoutWatcher {
    public final MenuItemAdapter adapter;
    public View anchorView;
    public MenuCallback callback;
    public final Context context;
    public int contentWidth;
    /**
     * True once contentWidth has been measured; updateMenuView clears it so the next show measures
     * again.
     */
    public boolean dirty;
    /**
     * Set by onDismiss and never cleared, so isShowing stays false and a later show throws.
     */
    public boolean dismissed;
    public PopupWindow.OnDismissListener dismissListener;
    public int dropDownGravity = 0;
    public final GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, 1);
    public final boolean overflowOnly;
    public final DropdownPopup popup;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final MenuBuilder menu;
    public final int contentWidthLimit;
    public ViewTreeObserver treeObserver;
    public boolean showTitle;
    public View shownAnchor;
    public final AttachStateListener2 attachStateListener = new AttachStateListener2(this, 1);

    @Override
    public final ViewTreeObserver getTreeObserver() {
        return this.treeObserver;
    }

    @Override
    public final void setTreeObserver(ViewTreeObserver treeObserver) {
        this.treeObserver = treeObserver;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener getLayoutListener() {
        return this.globalLayoutListener;
    }

    public StandardMenuPopup(Context context, MenuBuilder menuBuilder, View view, int i, int i2, boolean z) {
        this.context = context;
        this.menu = menuBuilder;
        this.overflowOnly = z;
        this.adapter = new MenuItemAdapter(menuBuilder, LayoutInflater.from(context), z, R.layout.abc_popup_menu_item_layout);
        this.popupStyleAttr = i;
        this.popupStyleRes = i2;
        Resources resources = context.getResources();
        // Width cap for measuring: the larger of half the screen width and the preference dialog
        // width dimension, for example 540 on a 1080-pixel screen when that dimension is smaller.
        this.contentWidthLimit = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchorView = view;
        this.popup = new DropdownPopup(context, i, i2);
        // Registering as a presenter lets the menu call back into this instance.
        menuBuilder.addMenuPresenter(this, context);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Closing some other menu leaves this popup alone; otherwise the popup is dismissed before
        // the callback is told.
        if (menuBuilder != this.menu) {
            return;
        }
        dismiss();
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final void updateMenuView(boolean z) {
        this.dirty = false;
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void show() {
        boolean z;
        // Calling show while already showing does nothing; the anchor is checked only on a first
        // show.
        if (isShowing()) {
            z = true;
        } else if (this.dismissed) {
            z = false;
        } else {
            View view = this.anchorView;
            if (view != null) {
                this.shownAnchor = view;
                this.popup.setOnDismissListener(this);
                DropdownPopup dropdownPopup = this.popup;
                dropdownPopup.itemClickListener = this;
                dropdownPopup.enableFocus();
                View view2 = this.shownAnchor;
                // The global layout listener is added only when no observer is held, so repeated
                // setup does not register it twice, while the observer reference itself is always
                // refreshed from the anchor.
                boolean z2 = this.treeObserver == null;
                ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                this.treeObserver = viewTreeObserver;
                if (z2) {
                    viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                }
                view2.addOnAttachStateChangeListener(this.attachStateListener);
                DropdownPopup dropdownPopup2 = this.popup;
                dropdownPopup2.anchorView = view2;
                dropdownPopup2.dropDownGravity = this.dropDownGravity;
                // Measured at most once until updateMenuView resets the flag, using the adapter
                // with the width capped at contentWidthLimit.
                if (!this.dirty) {
                    this.contentWidth = MenuPopup.measureContentWidth(this.adapter, this.context, this.contentWidthLimit);
                    this.dirty = true;
                }
                this.popup.setContentWidth(this.contentWidth);
                this.popup.setInputMethodModeNeeded();
                DropdownPopup dropdownPopup3 = this.popup;
                Rect rect = super.epicenterBounds;
                // The epicenter rect is copied, so later changes to the base class's rect do not
                // move this popup.
                dropdownPopup3.epicenterBounds = rect != null ? new Rect(rect) : null;
                this.popup.show();
                // The list is read only after the first show(). The header is added before
                // setAdapter2, as ListView expects header views before its adapter, and show()
                // runs again once the adapter is set.
                ListPopup listPopup = this.popup.dropDownList;
                listPopup.setOnKeyListener(this);
                // The header appears only when titles were requested and the menu has a
                // headerTitle; it is added disabled and not selectable.
                if (this.showTitle && this.menu.headerTitle != null) {
                    FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.abc_popup_menu_header_item_layout, listPopup, false);
                    TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
                    if (textView != null) {
                        textView.setText(this.menu.headerTitle);
                    }
                    frameLayout.setEnabled(false);
                    listPopup.addHeaderView(frameLayout, null, false);
                }
                this.popup.setAdapter2(this.adapter);
                this.popup.show();
                z = true;
            } else {
                z = false;
            }
        }
        if (z) {
            return;
        }
        // Reached both when there is no anchor and after a dismissal.
        throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }

    @Override
    public final void addMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchorView = view;
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.adapter.forceShowIcon = z;
    }

    @Override
    public final void setGravity(int i) {
        // Stored here and copied to the popup on the next show.
        this.dropDownGravity = i;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        // Written straight to the popup, unlike gravity.
        this.popup.horizontalOffset = i;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void setShowTitle(boolean z) {
        this.showTitle = z;
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.popup.setVerticalOffset(i);
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        this.callback = menuCallback;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
    }

    @Override
    public final void dismiss() {
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final boolean hasPersistentMenu() {
        return false;
    }

    @Override
    public final boolean isShowing() {
        // A dismissed presenter reports false even if the popup still reports that it is showing.
        return !this.dismissed && this.popup.isShowing();
    }

    @Override
    public final ListView getListView() {
        return this.popup.dropDownList;
    }

    @Override
    public final void onDismiss() {
        this.dismissed = true;
        this.menu.updateMenuView(true);
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            // Removing a listener from a ViewTreeObserver that is no longer alive throws, so a
            // live observer is first fetched from the shown anchor.
            if (!viewTreeObserver.isAlive()) {
                this.treeObserver = this.shownAnchor.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // Assumes show has run, because shownAnchor is set only there.
        this.shownAnchor.removeOnAttachStateChangeListener(this.attachStateListener);
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the release of the Menu key (ACTION_UP with KEYCODE_MENU) closes the popup; every
        // other key event passes through.
        if (keyEvent.getAction() != 1 || i != 82) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items is not opened, and the method returns false.
        if (subMenuBuilder.hasVisibleItems()) {
            int i = 0;
            SubMenuPopup subMenuPopup = new SubMenuPopup(this.context, subMenuBuilder, this.shownAnchor, this.overflowOnly, this.popupStyleAttr, this.popupStyleRes);
            subMenuPopup.setCallback(this.callback);
            boolean zShouldShowIcon = MenuPopup.shouldShowIcon(subMenuBuilder);
            subMenuPopup.forceShowIcon = zShouldShowIcon;
            MenuPopup menuPopup = subMenuPopup.parentPopup;
            if (menuPopup != null) {
                menuPopup.setForceShowIcon(zShouldShowIcon);
            }
            // The dismiss listener is handed to the submenu and cleared here, so this popup's own
            // dismissal no longer calls it.
            subMenuPopup.dismissListener = this.dismissListener;
            this.dismissListener = null;
            this.menu.updateMenuView(false);
            DropdownPopup dropdownPopup = this.popup;
            int i2 = dropdownPopup.horizontalOffset;
            // The vertical offset is used only if one was set; otherwise it is 0.
            if (dropdownPopup.verticalOffsetSet) {
                i = dropdownPopup.verticalOffset;
            }
            WeakHashMap map = ViewCompatState.animatorMap;
            // When gravity resolves to the right, the submenu shifts by the anchor width: a
            // horizontal offset of 10 and a 200-pixel anchor with END gravity in a left-to-right
            // layout give 210.
            if ((Gravity.getAbsoluteGravity(this.dropDownGravity, ViewCompatHelper.getLayoutDirection(this.anchorView)) & 7) == 5) {
                i2 += this.anchorView.getWidth();
            }
            boolean z = true;
            // A submenu that is already showing counts as opened; one without an anchor makes the
            // method return false.
            if (!subMenuPopup.isShowing()) {
                if (subMenuPopup.anchorView == null) {
                    z = false;
                } else {
                    subMenuPopup.showAt(i2, i, true, true);
                }
            }
            if (z) {
                MenuCallback menuCallback = this.callback;
                if (menuCallback != null) {
                    menuCallback.onOpenSubMenu(subMenuBuilder);
                }
                return true;
            }
        }
        return false;
    }
}
