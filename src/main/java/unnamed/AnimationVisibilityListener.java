/*
 * Listener that toggles the host owner's visibility around an animation: mode 0 shows it as the
 * animation starts, mode 1 hides it once the animation ends, and in every other case both
 * callbacks fall back to the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationVisibilityListener extends AnimatorListenerAdapter {
   public final int mode;
   public final VisibilityHost host;

   @Override
	public void onAnimationStart(Animator animation) {
      switch (this.mode) {
         case 0:
            this.host.owner.setVisible(true);
            return;
         default:
            super.onAnimationStart(animation);
            return;
      }
   }

   @Override
	public void onAnimationEnd(Animator animation) {
      switch (this.mode) {
         case 1:
            this.host.owner.setVisible(false);
            return;
         default:
            super.onAnimationEnd(animation);
            return;
      }
   }

   public AnimationVisibilityListener(VisibilityHost visibilityHost, int mode) {
      this.mode = mode;
      this.host = visibilityHost;
   }
}
