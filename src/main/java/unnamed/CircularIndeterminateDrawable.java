/*
 * Animates an indeterminate circular progress indicator with two ObjectAnimators. The first is a
 * looping main animator that drives animationFraction. The second is a one-shot completion
 * animator on completeEndFraction that finishAfterCurrentCycle starts. startAnimators builds each
 * animator lazily the first time, resets the segment index, first segment color and completion
 * fraction, and then starts only the main loop. Both animators report to a
 * ProgressAnimatorListener, and the integer passed with each one tells them apart. Each offset
 * table has four entries spaced 1350 apart, and 4 × 1350 = 5400, the main animator's duration.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class CircularIndeterminateDrawable extends AnimatorDelegate {
   public final ProgressSpec spec;
   public final CompleteInterpolator interpolator;
   public int segmentIndex;
   public float animationFraction;
   public float completeFraction;
   public ObjectAnimator animator;
   public ObjectAnimator completeAnimator;
   public DrawableCallback callback;
   public static final int[] PRIMARY_OFFSETS = new int[]{0, 1350, 2700, 4050};
   public static final int[] SECONDARY_OFFSETS = new int[]{667, 2017, 3367, 4717};
   public static final int[] TERTIARY_OFFSETS = new int[]{1000, 2350, 3700, 5050};
   public static final ViewProperty ANIMATION_FRACTION = new ViewProperty(Float.class, "animationFraction", 12);
   public static final ViewProperty COMPLETE_END_FRACTION = new ViewProperty(Float.class, "completeEndFraction", 13);

   public CircularIndeterminateDrawable(ProgressSpec spec) {
      super(1);
      this.spec = spec;
      this.segmentIndex = 0;
      this.interpolator = new CompleteInterpolator();
      this.callback = null;
   }

   @Override
   public void startAnimators() {
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
         this.animator.setDuration(5400L);
         // On an ObjectAnimator a null interpolator gives linear interpolation, so the fraction
         // advances evenly over the 5400 ms cycle.
         this.animator.setInterpolator(null);
         // A repeat count of -1 is ValueAnimator.INFINITE, so the main loop runs until
         // stopAnimation cancels it.
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new ProgressAnimatorListener(this, 0));
      }

      if (this.completeAnimator == null) {
         this.completeAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, new float[]{0.0F, 1.0F});
         this.completeAnimator.setDuration(333L);
         this.completeAnimator.setInterpolator(this.interpolator);
         // Unlike the main animator, this one is not started here; finishAfterCurrentCycle starts
         // it on demand.
         this.completeAnimator.addListener(new ProgressAnimatorListener(this, 1));
      }

      this.resetState();
      this.animator.start();
   }

   public final void resetState() {
      this.segmentIndex = 0;
      ((int[])super.segmentColors)[0] = ColorMathKt.compositeWithAlpha(this.spec.indicatorColors[0], ((IndicatorDrawable)super.drawable).alpha);
      this.completeFraction = 0.0F;
   }

   @Override
   public void finishAfterCurrentCycle() {
      // Before startAnimators has run, completeAnimator is null and this does nothing; while a
      // completion is already running, repeat calls are ignored.
      if (this.completeAnimator != null && !this.completeAnimator.isRunning()) {
         // A hidden drawable skips the completion animation and cancels the main loop straight
         // away.
         if (((IndicatorDrawable)super.drawable).isVisible()) {
            this.completeAnimator.start();
         } else {
            this.stopAnimation();
         }

      }
   }

   @Override
   public void stopAnimation() {
      // Only the main loop is cancelled here; a completion animator that is running is left alone.
      if (this.animator != null) {
         this.animator.cancel();
      }
   }

   @Override
   public void restart() {
      // restart resets the segment and completion state only; it neither creates nor starts any
      // animator.
      this.resetState();
   }

   @Override
   public void setAnimationCallback(DrawableCallback callback) {
      this.callback = callback;
   }

   @Override
   public void clearAnimationCallback() {
      this.callback = null;
   }
}
