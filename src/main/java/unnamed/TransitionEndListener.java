/*
 * Animator listener that, when an animation ends, finishes the container's view transition, drops
 * the view for hide operations, then signals completion and logs at verbose level.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final CompletionCallback completionCallback;
    public final FragmentOperation operation;
    public final boolean isHide;
    public final View view;

    public TransitionEndListener(ViewGroup container, View view, boolean isHide, FragmentOperation operation, CompletionCallback completionCallback) {
        this.container = container;
        this.view = view;
        this.isHide = isHide;
        this.operation = operation;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Ends the transition the container tracks for this view, so it no longer keeps the view
        // as a disappearing child.
        this.container.endViewTransition(this.view);
        // Only hide operations pass the operation's fragment and the view to HashUtil.remove;
        // other operations keep them.
        if (this.isHide) {
            HashUtil.remove(this.operation.fragment, this.view);
        }

        // The callback runs after the view cleanup, so it sees the transition already ended.
        this.completionCallback.complete();
        // Level 2 is Log.VERBOSE.
        if (FragmentLogger.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.operation + " has ended.");
        }

    }
}
