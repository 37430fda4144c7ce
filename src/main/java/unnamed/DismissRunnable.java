/*
 * A single Runnable with two behaviours, chosen by mode. Mode 0 delivers a lifecycle event to a
 * registry no more than once. Mode 1 drives a swipe-dismiss settle frame by frame. The constructor
 * sets the mode and fills host, target and flag. In mode 0, flag records that the event was
 * already handled. In mode 1, it decides whether the dismissal is reported at the end.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class DismissRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object host;
    public boolean flag;

    public DismissRunnable(LifecycleStateRegistry registry, LifecycleEvent event) {
        this.mode = 0;
        this.flag = false;
        this.host = registry;
        this.target = event;
    }

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.mode = 1;
        this.target = swipeDismissBehavior;
        this.host = view;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The flag stops a second run from dispatching the same event again.
                if (!this.flag) {
                    ((LifecycleStateRegistry) this.host).handleEvent((LifecycleEvent) this.target);
                    this.flag = true;
                    return;
                }
                return;
            }
            default: {
                // Keep reposting while the drag helper is still settling, then report the dismissal.
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                DragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                // While continueSettling returns true the view is still moving, so the runnable
                // reposts itself for the next animation frame.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) this.host;
                    WeakHashMap map = ViewCompatCache.animatorMap;
                    ViewCompatHelper3.postOnAnimation(view, this);
                    return;
                } else if (this.flag && swipeDismissBehavior.listener != null) {
                    swipeDismissBehavior.listener.onDismiss((View) this.host);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
