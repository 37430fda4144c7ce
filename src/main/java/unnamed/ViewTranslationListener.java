/*
 * Animator listener that sets the host view's vertical translation to each animated Integer,
 * converted to a float pixel value. The int constructor argument is ignored.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;

public final class ViewTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SnackbarManagerHost host;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values or this cast fails.
        int translationY = (Integer) animator.getAnimatedValue();
        Handler handler = SnackbarManagerHost.handler;
        this.host.view.setTranslationY((float) translationY);
    }

    public ViewTranslationListener(SnackbarManagerHost host, int ignored) {
        this.host = host;
    }
}
