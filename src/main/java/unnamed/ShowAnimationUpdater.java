/*
 * Applies each frame of a float animator to the host's view. Scale sets X and Y alike so the view
 * grows evenly.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Fade animation of a bar's view: kind 0 sets its alpha, 1 its scale, from the animated float. */
public final class ShowAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SnackbarManagerHost host;
    public final int kind;

    public ShowAnimationUpdater(SnackbarManagerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce floats, as ValueAnimator.ofFloat does; an int animator would
        // fail this cast.
        float value = (Float) animator.getAnimatedValue();
        if (kind == 0) {
            host.view.setAlpha(value);
        } else {
            host.view.setScaleX(value);
            host.view.setScaleY(value);
        }
    }
}
