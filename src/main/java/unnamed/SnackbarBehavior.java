/*
 * Lets the user swipe the bar away while keeping SnackbarManager's timer in step with touches. A
 * press inside the bar, or any drag or settle, pauses the record keyed by managerCallback. Lifting
 * the finger, a cancel, or returning to idle resumes it. A finished swipe hides the view and asks
 * the object in managerCallback's value to dismiss with event 0, so managerCallback has to be set
 * before touches arrive.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Swipe-to-dismiss for a SnackbarManagerHost's bar (Material's BaseTransientBottomBar.Behavior with
 * its dismiss listener): a touch or drag on the bar holds its timeout, a swipe dismisses it (event 0).
 */
public final class SnackbarBehavior extends SwipeDismissBehavior<View> implements SwipeDismissBehavior.OnDismissListener {
    public ValueHolder managerCallback;

    @Override
    public boolean canSwipeDismissView(View child) {
        // Only the bar's own view type can be swiped; other children keep their normal touch
        // handling.
        return child instanceof SnackbarContainerView;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a press inside the bar pauses the timeout; presses elsewhere in the parent
            // leave it running.
            if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
                SnackbarManager.getInstance().pauseLocked(managerCallback);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Up and cancel resume without a bounds check, so a press that slid outside the bar
            // still restarts the timer.
            SnackbarManager.getInstance().resumeLocked(managerCallback);
        }
        // The superclass still sees every event, so swipe detection works, and pausing never
        // consumes the touch.
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public void onDismiss(View view) {
        // A view that has already left its parent is not touched; the dismissal below is reported
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        managerCallback.value.dismiss(0);
    }

    @Override
    public void onDragStateChanged(int state) {
        // 1 dragging and 2 settling hold the timeout; 0 (idle) lets it run again.
        if (state == 1 || state == 2) {
            SnackbarManager.getInstance().pauseLocked(managerCallback);
        } else if (state == 0) {
            SnackbarManager.getInstance().resumeLocked(managerCallback);
        }
    }
}
