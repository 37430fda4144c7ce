/*
 * One listener class serves two roles chosen by type. Type 0 moves the drawable's color segment on
 * each animation repeat, while type 1 stops the drawable's animation when it ends and notifies its
 * drawOrder callback. Any other event for a type only reaches the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
   public final int type;
   public final CircularIndeterminateDrawable drawable;

   public ProgressAnimatorListener(CircularIndeterminateDrawable drawable, int type) {
      this.type = type;
      this.drawable = drawable;
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      switch (this.type) {
         case 0: {
            super.onAnimationRepeat(animation);
            CircularIndeterminateDrawable indicator = this.drawable;
            // The index advances by 4 modulo the color count, which keeps it in range; with 3
            // colors it goes 0, 1, 2, while with 4 colors it never changes.
            indicator.segmentIndex = (indicator.segmentIndex + 4) % indicator.spec.colors.length;
            return;
         }
         default:
            super.onAnimationRepeat(animation);
            return;
      }
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch (this.type) {
         case 1: {
            super.onAnimationEnd(animation);
            this.drawable.stopAnimation();
            CircularIndeterminateDrawable indicator = this.drawable;
            DrawOrder callback = indicator.drawOrder;
            // When no drawOrder callback is set, the animation is stopped and nobody is notified.
            if (callback != null) {
               callback.onAnimationEnd((AnimatedProgressDrawable)((BaseDrawable)indicator).drawable);
            }
            return;
         }
         default:
            super.onAnimationEnd(animation);
            return;
      }
   }
}
