/*
 * Handles three kinds of events for an AndroidComposeView. Kind 0 answers an input mode request,
 * and kind 1 turns a key event into a focus move. Any other kind runs a UI action on the view's
 * handler thread. Kinds 0 and 1 return a Boolean, and the last returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewEventHandler extends TaggedValue implements EventChannel {
    public final int kind;
    public final AndroidComposeView view;

    public ViewEventHandler(AndroidComposeView androidComposeView, int i) {
        super(1);
        this.kind = i;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                InputSourceType inputSourceType = (InputSourceType) obj;
                // Type 1 reports whether the view is in touch mode. Type 2 requests focus from
                // touch when in touch mode, and otherwise reports true. Any other type gives
                // false.
                int i = inputSourceType.type;
                if (i == 1) {
                    return Boolean.valueOf(this.view.isInTouchMode());
                }
                if (i == 2) {
                    return this.view.isInTouchMode() ? Boolean.valueOf(this.view.requestFocusFromTouch()) : true;
                }
                return false;
            case 1:
                ComposeKeyEvent composeKeyEvent = (ComposeKeyEvent) obj;
                KeyEvent keyEvent = composeKeyEvent.nativeKeyEvent;
                long key = ColorComposerKt.getKey(keyEvent);
                FocusDirection focusDirection;
                if (FocusKeys.matches(key, FocusKeys.TAB)) {
                    // Tab moves forward (1), or backward (2) with Shift held. Left, right, up and
                    // down map to 3, 4, 5 and 6. Center and the enter keys map to 7, back and
                    // escape map to 8, and other keys map to null.
                    focusDirection = keyEvent.isShiftPressed() ? new FocusDirection(2) : new FocusDirection(1);
                } else {
                    focusDirection = FocusKeys.matches(key, FocusKeys.DIRECTION_RIGHT) ? new FocusDirection(4) : FocusKeys.matches(key, FocusKeys.DIRECTION_LEFT) ? new FocusDirection(3) : FocusKeys.matches(key, FocusKeys.DIRECTION_UP) ? new FocusDirection(5) : FocusKeys.matches(key, FocusKeys.DIRECTION_DOWN) ? new FocusDirection(6) : (FocusKeys.matches(key, FocusKeys.DIRECTION_CENTER) || FocusKeys.matches(key, FocusKeys.ENTER) || FocusKeys.matches(key, FocusKeys.NUMPAD_ENTER)) ? new FocusDirection(7) : (FocusKeys.matches(key, FocusKeys.BACK) || FocusKeys.matches(key, FocusKeys.ESCAPE)) ? new FocusDirection(8) : null;
                }
                // Focus only moves on key-down events.
                if (focusDirection == null || ColorComposerKt.getType(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                FocusController focusManager = this.view.getFocusManager();
                // The result of moveFocus becomes the handled flag for the key event.
                return Boolean.valueOf(((DefaultFocusController) focusManager).moveFocus(focusDirection.value));
            default:
                UiAction action = (UiAction) obj;
                Handler handler = this.view.getHandler();
                // On the looper of the view's handler, the action runs immediately; on any other
                // thread it is posted. With no handler, the action runs inline only on a thread
                // that has no Looper; otherwise nothing runs.
                if ((handler == null ? null : handler.getLooper()) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = this.view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new SwitchRunnable(action, 0));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
