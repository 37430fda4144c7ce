/*
 * Stateless singleton forwarding two platform calls: refreshing an action mode's content rectangle
 * and starting a typed action mode on a view.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper {
    public static final ActionModeHelper INSTANCE = new ActionModeHelper();

    public void invalidateContentRect(ActionMode mode) {
        mode.invalidateContentRect();
    }

    public ActionMode startActionModeFor(View view, ActionMode.Callback callback, int type) {
        return view.startActionMode(callback, type);
    }
}
