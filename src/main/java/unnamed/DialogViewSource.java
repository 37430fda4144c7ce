/*
 * Looks up views either in a parent source or in a hosted dialog, and prefers the parent whenever
 * it reports itself displayed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewSource extends AnimationUtils {
    public final DialogHost dialogHolder;
    public final AnimationUtils parent;

    public DialogViewSource(DialogHost dialogHost, AnimationUtils parent) {
        this.dialogHolder = dialogHost;
        this.parent = parent;
    }

    @Override
    public final boolean isDisplayed() {
        return this.parent.isDisplayed() || this.dialogHolder.showsDialog;
    }

    /**
     * When the parent is not displayed, falls back to the host's current dialog, and returns null
     * if the host holds none. The showsDialog flag is not checked here.
     */
    @Override
    public final View findViewById(int id) {
        if (this.parent.isDisplayed()) {
            return this.parent.findViewById(id);
        }
        Dialog dialog = this.dialogHolder.dialog;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }
}
