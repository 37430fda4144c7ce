/*
 * An action mode shown in an ActionBarContextView. Title, subtitle and custom-view calls go
 * straight to the context view. The menu is a MenuBuilder whose callbacks come back to this
 * object. Menu preparation, item clicks and teardown are forwarded to the ActionModeCallback, and
 * finish runs the destroy callback only once per instance.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ToolbarActionMode extends BaseActionMode implements MenuListener {

    /**
     * The bar that displays the title, subtitle, custom view and menu.
     */
    public ActionBarContextView contextView;

    public WeakReference customViewRef;

    public boolean finished;

    public MenuBuilder menu;

    public Context context;
    /**
     * Receives every lifecycle event: prepare on invalidate, clicks from the menu, and destroy on
     * finish.
     */
    public ActionModeCallback callback;

    public ToolbarActionMode(Context context, ActionBarContextView contextView, ActionModeCallback callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;

        // The menu uses the context view's context; the stored context is used only to resolve
        // string resources.
        MenuBuilder currentMenu = new MenuBuilder(contextView.getContext());
        // The value 1 matches MenuItem.SHOW_AS_ACTION_IF_ROOM, so items without their own setting
        // show in the bar when space allows.
        currentMenu.defaultShowAsAction = 1;

        this.menu = currentMenu;
        // Registering this object as the menu callback sends item selections to
        // onMenuItemSelected.
        menu.callback = this;
    }


    @Override
    public final void finish() {
        // The flag makes repeat calls return early, so onDestroyActionMode runs only once per
        // instance.
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }


    @Override
    public final Menu getMenu() {
        return menu;
    }


    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleRes(int i) {
        // The resource is resolved with the stored context before it is handed to the context
        // view.
        contextView.setTitle(context.getString(i));
    }


    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final void setSubtitleRes(int i) {
        String string = context.getString(i);
        contextView.setSubtitle(string);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        contextView.setSubtitle(charSequence);
    }


    @Override
    public final void setTitleOptional(boolean flag) {
        // Both the inherited titleOptional field and the view are updated.
        titleOptional = flag;
        contextView.setTitleOptional(flag);
    }

    @Override
    public final boolean isTitleOptional() {
        // The answer comes from the context view, not from the titleOptional field set above.
        return contextView.e_2;
    }

    @Override
    public final View getCustomView() {
        Reference reference = customViewRef;
        // Returns null if no view was set, or if the view has been garbage-collected, because only
        // a weak reference is kept.
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears the reference as well as the view.
        customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Each call creates a new inflater bound to the context view's context.
        return new SupportMenuInflater(contextView.getContext());
    }


    @Override
    public final void invalidate(MenuBuilder menubuilder) {
        // The callback prepares the menu first, and then the overflow menu is shown only if the
        // context view has a presenter.
        invalidateMenu();
        ActionMenuPresenter presenter = contextView.C;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final void invalidateMenu() {
        callback.onPrepareActionMode(this, menu);
    }


    @Override
    public final boolean onMenuItemSelected(MenuBuilder menubuilder, MenuItem menuitem) {
        // The callback's return value tells the menu whether the click was handled.
        return callback.onActionItemClicked(this, menuitem);
    }
}
