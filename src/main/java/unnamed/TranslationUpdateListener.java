/*
 * Moves the host's view vertically on each animation frame, using the animator's current value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener { public final SnackbarManagerHost host;
    public TranslationUpdateListener(SnackbarManagerHost host) { this.host = host; }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other type fails this cast.
        int translationY = (Integer) animation.getAnimatedValue();
        Handler handler = SnackbarManagerHost.handler;
        host.view.setTranslationY(translationY); }
}
