package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Runnable that runs one of two deferred actions on target, chosen by kind: kind 0 starts a
 * scrollbar hide animation, and any other kind calls UP on a StaggeredGridLayoutManager.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ScrollbarController controller = (ScrollbarController) this.target;
                int state = controller.animationState;
                // Only states 1 and 2 go on to animate, and any other state returns untouched; in
                // state 1 the running animator is cancelled first so it can be restarted from its
                // current value.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    controller.showHideAnimator.cancel();
                }
                // Animate from the current value back to 0.
                controller.animationState = 3;
                ValueAnimator animator = controller.showHideAnimator;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                // State 3 is recorded before the 500 ms animation starts.
                controller.showHideAnimator.setDuration(500);
                controller.showHideAnimator.start();
                return;
            }
            default: {
                ((StaggeredGridLayoutManager) this.target).UP();
                return;
            }
        }
    }

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
