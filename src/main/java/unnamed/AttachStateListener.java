/*
 * Adapts one EventChannel action to View.OnAttachStateChangeListener. kind decides which of the
 * two window events fires the action, so the same class serves as either an attach hook or a
 * detach hook.
 */
package unnamed;

import android.view.View;

/**
 * Runs an action with the view each time it is attached to a window (kind 0) or detached from it
 * (any other kind).
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final EventChannel action;
    public final int kind;

    public AttachStateListener(EventChannel action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (this.kind == 0) {
            this.action.invoke(view);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Every kind other than 0 fires here, so the action runs on exactly one of the two events.
        if (this.kind != 0) {
            this.action.invoke(view);
        }
    }
}
