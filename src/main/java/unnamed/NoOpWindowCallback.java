/*
 * Window.Callback that handles nothing: every boolean dispatch or query method returns false,
 * every method returning a view or action mode returns null, and every notification method has an
 * empty body. Because the dispatch methods return false, a window using this callback treats every
 * key, shortcut, touch, trackball, generic-motion and accessibility event as unconsumed. It holds
 * no state, so one instance can be shared by any number of windows.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class NoOpWindowCallback implements Window.Callback {
    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return false;
    }

    /**
     * Returning false here means the panel is not prepared, so the window does not display it.
     */
    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return false;
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
    }

    /**
     * Null asks the window to build its default panel view instead of a custom one.
     */
    @Override
    public final View onCreatePanelView(int featureId) {
        return null;
    }

    /**
     * False means no panel menu was created, so the panel is not shown.
     */
    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return false;
    }

    /**
     * Null leaves creation of the action mode to the system rather than supplying one here.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * Same as the single-argument overload; the extra int is ignored.
     */
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return null;
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
    }

    @Override
    public final void onContentChanged() {
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    /**
     * Both search overloads return false, reporting that no search was started.
     */
    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    @Override
    public final boolean onSearchRequested() {
        return false;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
    }
}
