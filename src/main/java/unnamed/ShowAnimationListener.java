/*
 * Listens to a bar's show animator: at the start it launches the content animation, and at the end
 * it tells the host the bar is shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * End of a bar's show animation: the bar counts as shown. Mode 0 (slide) also fades the content in
 * over the last 180 ms of the 250 ms slide.
 */
public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final SnackbarManagerHost host;
    public final int mode;

    public ShowAnimationListener(SnackbarManagerHost host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The content fade starts 70 ms in and lasts 180 ms, so it ends at 250 ms together with
        // the slide. Other modes, and content without ContentViewCallback, skip it.
        if (mode == 0 && host.contentLayout instanceof ContentViewCallback) {
            ((ContentViewCallback) host.contentLayout).animateContentIn(70, 180);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        host.onViewShown();
    }
}
