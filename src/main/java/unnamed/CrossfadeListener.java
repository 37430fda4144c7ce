/*
 * Swaps two views around an animation: going forward, once it ends the shown view is left opaque
 * and visible and the hidden one invisible; when reversed, the starting state is put back as soon
 * as it begins.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossfadeListener extends AnimatorListenerAdapter {
    /**
     * Public and mutable; each callback reads it at call time, so flipping it between start and
     * end changes which callback acts.
     */
    public boolean reversed;
    public final Object hiddenView;
    public final Object shownView;

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancel changes no visibility itself; Animator still calls onAnimationEnd afterwards.
        super.onAnimationCancel(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.reversed) {
            ((View) this.hiddenView).setVisibility(View.INVISIBLE);
            ((View) this.shownView).setAlpha(1.0F);
            ((View) this.shownView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.reversed) {
            ((View) this.hiddenView).setVisibility(View.VISIBLE);
            ((View) this.shownView).setAlpha(0.0F);
            ((View) this.shownView).setVisibility(View.INVISIBLE);
        }
    }

    public CrossfadeListener(boolean reversed, View hiddenView, View shownView) {
        this.reversed = reversed;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }
}
