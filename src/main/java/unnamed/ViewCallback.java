/*
 * Routes one untyped argument to a view action chosen by kind: a touch dispatch that returns its
 * Boolean, a layer invalidation, or running a command on the view's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of a ChildView by kind: 0 passes a touch event to the view, 1 invalidates the view's
 * layout node layer, 2 runs a command on the view's thread (at once when already on it, else
 * posted to its handler).
 */
public final class ViewCallback extends TaggedValue implements EventChannel {
    public final ChildView view;
    public final int kind;

    public ViewCallback(ChildView view, int kind) {
        super(1);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.view.dispatchTouchEvent((MotionEvent) obj);
            case 1:
                this.view.getLayoutNode().invalidateLayer();
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, not only kind 2.
            default: {
                Function0 command = (Function0) obj;
                Handler handler = this.view.getHandler();
                // A view with no handler, which means it is not attached, runs the command at once
                // on the calling thread. Called from another thread, the command is posted and
                // runs later.
                if (handler == null || handler.getLooper() == Looper.myLooper()) {
                    command.invoke();
                } else {
                    handler.post(command::invoke);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
