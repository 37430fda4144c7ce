/*
 * Animator callback whose behavior depends on mode. When an animation ends, every mode calls the
 * host's finishAnimation. When one starts, mode 1 fades the snackbar's message, and its action
 * view when that is visible, to transparent over 180 ms. Other modes defer to the adapter's
 * default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
   public final SnackbarManagerHost host;
   public final int id;
   public final int mode;

   public SnackbarAnimatorListener(SnackbarManagerHost host, int id, int mode) {
      super();
      this.mode = mode;
      this.host = host;
      this.id = id;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch(this.mode) {
      case 0:
         this.host.finishAnimation();
         break;
      default:
         this.host.finishAnimation();
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch(this.mode) {
      case 1:
         SnackbarContentLayout layout = (SnackbarContentLayout)this.host.contentLayout;
         // Alpha is reset to 1 first so the fade starts fully opaque.
         layout.getMessageView().setAlpha(1.0F);
         layout.getMessageView().animate().alpha(0.0F).setDuration(180L).setStartDelay(0L).start();
         // Visibility 0 is View.VISIBLE, so a hidden or gone action view is left alone.
         if(layout.getActionView().getVisibility() == 0) {
            layout.getActionView().setAlpha(1.0F);
            layout.getActionView().animate().alpha(0.0F).setDuration(180L).setStartDelay(0L).start();
         }
         break;
      default:
         super.onAnimationStart(animator);
      }

   }
}
