package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements Marker {
    public final ComponentDialog dialog;

    public KeyEventHandler(ComponentDialog componentDialog) {
        this.dialog = componentDialog;
    }

    /**
     * Passes every key event straight to the dialog and returns its result.
     */
    public final boolean onKeyEvent(KeyEvent event) {
        return this.dialog.handleKeyEvent(event);
    }
}
