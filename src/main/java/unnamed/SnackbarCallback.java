/*
 * Handles the two messages that show and hide a snackbar view through a Handler. Message 0
 * attaches the host's view to its container if it has no parent, then shows it, or defers the show
 * until after layout. Message 1 runs a hide animation chosen by the view's animation mode, or
 * finishes at once when no animation should play. The message's obj is the SnackbarManagerHost,
 * and arg1 goes to the hide listener. Any other what returns false, leaving the message unhandled.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;

public final class SnackbarCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                SnackbarManagerHost host = (SnackbarManagerHost) message.obj;
                if (host.view.getParent() == null) {
                    ViewGroup.LayoutParams layoutParams = host.view.getLayoutParams();
                    // Only CoordinatorLayout params get the behavior, which carries the host's
                    // manager callback and is set as its own listener.
                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                        SnackbarBehavior behavior = new SnackbarBehavior();
                        behavior.managerCallback = host.managerCallback;
                        behavior.setListener(behavior);
                        params.setBehavior(behavior);
                        if (host.getAnchorView() == null) {
                            params.insetEdge = 80;
                        }
                    }
                    SnackbarContainerView view = host.view;
                    ViewGroup container = host.container;
                    // addingToParent is true only while addView runs.
                    view.addingToParent = true;
                    container.addView(view);
                    view.addingToParent = false;
                    host.onViewAdded();
                    // A newly added view starts invisible (4 is View.INVISIBLE) until showView
                    // runs.
                    host.view.setVisibility(4);
                }
                // If the view has not been laid out yet, pendingShow defers the show.
                if (ViewCompat.isLaidOut(host.view)) {
                    host.showView();
                } else {
                    host.pendingShow = true;
                }
                return true;
            case 1:
                SnackbarManagerHost host2 = (SnackbarManagerHost) message.obj;
                int i = message.arg1;
                // The view animates only when the host allows it and the view is currently visible
                // (0); otherwise finishAnimation completes the hide at once.
                if (host2.shouldAnimate() && host2.view.getVisibility() == 0) {
                    // Mode 1 animates a float from 1 to 0 over 75 ms with a linear curve. The
                    // other path animates translation from 0 to the bottom offset over 250 ms.
                    if (host2.view.getAnimationMode() == 1) {
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                        valueAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                        valueAnimator.addUpdateListener(new ShowAnimationUpdater(host2, 0));
                        valueAnimator.setDuration(75L);
                        // The last constructor argument, 0 here and 1 below, tells the listener
                        // which of the two animators it belongs to.
                        valueAnimator.addListener(new SnackbarAnimatorListener(host2, i, 0));
                        valueAnimator.start();
                    } else {
                        ValueAnimator valueAnimator2 = new ValueAnimator();
                        valueAnimator2.setIntValues(0, host2.getTranslationYBottom());
                        valueAnimator2.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                        valueAnimator2.setDuration(250L);
                        valueAnimator2.addListener(new SnackbarAnimatorListener(host2, i, 1));
                        valueAnimator2.addUpdateListener(new TranslationUpdateListener(host2));
                        valueAnimator2.start();
                    }
                } else {
                    host2.finishAnimation();
                }
                return true;
            default:
                return false;
        }
    }
}
