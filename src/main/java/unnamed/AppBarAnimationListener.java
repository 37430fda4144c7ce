/*
 * Animator update listener that pushes each animated fraction into an elevation drawable. If the
 * drawable in the app bar's C_2 field is also an elevation drawable, it gets the same fraction.
 * Then every listener in the app bar's j_2 list is notified. The animator must produce Float
 * values or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout amountAnimator;
    public final ElevationDrawable tintMatrixAnimator;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The unboxing cast throws if the animator produces anything other than Float values, for
        // example Integer.
        float progress = (Float) animator.getAnimatedValue();
        tintMatrixAnimator.setProgress(progress);
        Drawable bg = this.amountAnimator.C_2;
        if (bg instanceof ElevationDrawable) {
            ((ElevationDrawable) bg).setProgress(progress);
        }

        // j_2 is treated as an ArrayList of OffsetListener; each entry gets onOffsetChanged with
        // no arguments.
        Iterator iterator = ((ArrayList) this.amountAnimator.j_2).iterator();

        while(iterator.hasNext()) {
            OffsetListener listener = (OffsetListener) iterator.next();
            int elevation = tintMatrixAnimator.elevation;
            listener.onOffsetChanged();
        }

    }

    public AppBarAnimationListener(AppBarLayout amountAnimator, ElevationDrawable tintMatrixAnimator) {
        this.amountAnimator = amountAnimator;
        this.tintMatrixAnimator = tintMatrixAnimator;
    }



}
