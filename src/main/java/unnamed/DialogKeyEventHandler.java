package unnamed;

import android.view.KeyEvent;
import androidx.activity.ComponentDialog;

public final class DialogKeyEventHandler implements Marker {
    public final ComponentDialog dialog;

    public DialogKeyEventHandler(ComponentDialog componentDialog) {
        this.dialog = componentDialog;
    }

    /**
     * Passes every key event straight to the dialog and returns its result.
     */
    public final boolean onKeyEvent(KeyEvent event) {
        return this.dialog.handleKeyEvent(event);
    }
}
