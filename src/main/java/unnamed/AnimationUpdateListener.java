/*
 * Copies each frame's animated float from a ValueAnimator onto the target host's view, either as
 * uniform scale or as alpha. The type code set at construction picks the property and the host
 * subtype that the target is cast to.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int type;
   public final AnimatedViewHost target;

   @Override
   public final void onAnimationUpdate(ValueAnimator animator)
   {
      // Types 0 and 1 need a VisibilityHost target, and any other type needs a FadeHost, or the
      // cast fails. The animated value must be a Float.
      if(type == 0)
      {
         AnimatedViewHost vh = (VisibilityHost) target;
         float value = ((Float) animator.getAnimatedValue()).floatValue();
         vh.view.setScaleX(value);
         vh.view.setScaleY(value);
      }
      else if(type == 1)
      {
         AnimatedViewHost vh = (VisibilityHost) target;
         float value = ((Float) animator.getAnimatedValue()).floatValue();
         vh.view.setAlpha(value);
      }
      else
      {
         AnimatedViewHost host = (FadeHost) target;
         float value = ((Float) animator.getAnimatedValue()).floatValue();
         host.view.setAlpha(value);
      }
   }
   
   public AnimationUpdateListener(AnimatedViewHost target, int type) {
     this.type = type;
     this.target = target;
   }
}
