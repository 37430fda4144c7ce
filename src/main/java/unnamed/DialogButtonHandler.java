/*
 * Handler that dispatches dialog messages on the looper of the thread that created it. Button
 * messages call the OnClickListener carried in the message, passing the dialog and the button
 * code. Message 1 dismisses the dialog carried in the message. The dialog is held only through a
 * WeakReference, so once it is collected the listener receives null. The public constructor always
 * sets mode 0.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class DialogButtonHandler extends Handler {
    public final int mode;
    public Object dialogRef;

    public DialogButtonHandler(DialogInterface dialog) {
        super();
        this.mode = 0;
        this.dialogRef = new WeakReference(dialog);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                switch (message.what) {
                    // Codes -3, -2 and -1 match DialogInterface's neutral, negative and positive
                    // button constants; the code is passed on as the which argument.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.dialogRef).get(), message.what);
                        break;
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                }
                // In mode 0, any other what value is ignored.
                return;
            }
            default:
                switch (message.what) {
                    case 1:
                        StringBuilders.fail(dialogRef);
                        throw null;
                    case 2:
                        StringBuilders.fail(dialogRef);
                        throw null;
                    case 3:
                        StringBuilders.fail(dialogRef);
                        throw null;
                    default:
                        throw new RuntimeException("Unknown message " + message);
                }
        }
    }

}
