/*
 * Builds fade-in and fade-out animators for a view. Each one runs a plain 0-to-1 ValueAnimator
 * whose updates go to a FadeInterpolator holding the real start and end alpha. A
 * PropertyAnimatorListener receives the alpha the view should keep.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition2 implements VisibilityAnimator {

   private static final float START_ALPHA = 0.0f;
   private static final float END_ALPHA = 1.0f;
   private static final float FADE_IN_START_ALPHA = 0.35f;
   private static final float FADE_OUT_END_ALPHA = 0.35f;

   @Override
   public final Animator createIn(ViewGroup root, View view) {
      // A view at alpha 0 is treated as having target 1; any other alpha is kept, so a view at 0.6
      // fades in to 0.6 and keeps 0.6.
      float finalAlpha = view.getAlpha() == START_ALPHA ? END_ALPHA : view.getAlpha();
      float alpha = view.getAlpha() == START_ALPHA ? END_ALPHA : view.getAlpha();
      // Fade-in goes from 0 up to the target alpha, with start and end fractions of 0.35 and 1.
      return createAlphaAnimator(view, START_ALPHA, alpha, FADE_IN_START_ALPHA, END_ALPHA, finalAlpha);
   }

   @Override
   public final Animator createOut(ViewGroup root, View view) {
      float finalAlpha = view.getAlpha() == START_ALPHA ? END_ALPHA : view.getAlpha();
      float alpha = view.getAlpha() == START_ALPHA ? END_ALPHA : view.getAlpha();
      // Fade-out is the reverse, from the current alpha down to 0, with start and end fractions of
      // 0 and 0.35.
      return createAlphaAnimator(view,
              alpha,
              START_ALPHA,
              START_ALPHA,
              FADE_OUT_END_ALPHA,
              finalAlpha);
   }

   public static Animator createAlphaAnimator(View view, float start, float end,
                                              float startFraction, float endFraction, float finalAlpha) {
      // The animator always runs 0 to 1, so one animator shape serves both directions; the
      // direction comes from the listener's values.
      ValueAnimator alphaAnimator = ValueAnimator.ofFloat(START_ALPHA, END_ALPHA);
      alphaAnimator.addUpdateListener(
              new FadeInterpolator(view, start, end, startFraction, endFraction));
      alphaAnimator.addListener(new PropertyAnimatorListener(view, finalAlpha, 0));
      return alphaAnimator;
   }

}
