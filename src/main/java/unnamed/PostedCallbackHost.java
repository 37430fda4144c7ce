/*
 * Keeps a view together with the Runnable posted on it, so a listener can later take exactly that
 * Runnable off the view's queue when the view detaches.
 */
package unnamed;

import android.view.View;

/**
 * A view with a callback posted on it; the callback is taken off the view's queue when the view
 * leaves the window (AttachStateListener2, kind 2).
 */
public final class PostedCallbackHost {
    public final View callbackTarget;
    public final Runnable pendingCallback;

    public PostedCallbackHost(View callbackTarget, Runnable pendingCallback) {
        this.callbackTarget = callbackTarget;
        this.pendingCallback = pendingCallback;
    }
}
