/*
 * Groups ViewPropertyAnimator2 wrappers so they start and cancel as one unit, applying a shared
 * start delay, interpolator and listener to each when it starts. started controls the lifecycle:
 * add is ignored once the sequence has started, start runs only once until cancel resets the flag,
 * and cancel does nothing before start.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationSequence {
  public final ArrayList animators;
  public long startDelay;
  public boolean started;
  public final AnimationSetListener updateListener;

  public AnimationSequence() {

    this.animators = new ArrayList();
    this.updateListener = new AnimationSetListener(this);

    // -1 marks "no delay set", because start applies only values >= 0, so 0 remains a real zero
    // delay.
    this.startDelay = -1l;


  }
  public final AnimationSequence add(final ViewPropertyAnimator2 animator) {
    if (!this.started) {
      this.animators.add(animator);
    }
    return this;
  }

  public final void cancel() {
    if (!this.started) {
      return;
    }
    final Iterator<ViewPropertyAnimator2> iterator = this.animators.iterator();
    while (iterator.hasNext()) {
      iterator.next().cancel();
    }
    this.started = false;
  }

  public final void start() {
    if (this.started) {
      return;
    }
    final Iterator<ViewPropertyAnimator2> iterator = this.animators.iterator();
    while (iterator.hasNext()) {
      final ViewPropertyAnimator2 animation = iterator.next();
      if (this.startDelay >= 0L) {
        animation.setStartDelay(this.startDelay);
      }
      // The interpolator goes onto the view's own animate() animator, and it is skipped when the
      // weak reference to the view has been cleared.
      if(interpolator != null) {
        final View view = (View) animation.viewRef.get();
        if (view != null) {view.animate().setInterpolator(interpolator);}
      }
      // The listener field only decides whether the shared updateListener is attached; listener
      // itself is never handed to the animation.
      if(listener!= null ) animation.setListener(updateListener);
      // A wrapper whose view has been collected is not started and gives no error, yet started
      // still becomes true.
      final View view2 = (View) animation.viewRef.get();
      if (view2 != null) {
        view2.animate().start();
      }
    }
    this.started = true;
  }

  public Interpolator interpolator;
  public ViewAnimationListener listener;
}
