/*
 * Routes the manager handler's messages: what 0 carries a SnackbarRecord in obj and goes to
 * handleTimeout; any other what is left unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/** SnackbarManager's handler callback: message 0 is a record's timeout. */
public final class SnackbarTimeoutCallback implements Handler.Callback {
    public final SnackbarManager manager;

    public SnackbarTimeoutCallback(SnackbarManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            // Returning false lets the Handler fall back to its own handleMessage for any other
            // message.
            return false;
        }
        manager.handleTimeout((SnackbarRecord) message.obj);
        return true;
    }
}
