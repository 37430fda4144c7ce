/*
 * Drives a horizontal swipe-to-dismiss gesture for a SwipeDismissBehavior: it lets one pointer
 * capture a view, keeps the drag within a band set by swipe direction and layout direction, fades
 * the view as it moves, and on release decides whether to slide it out or back to startX. Drag
 * state changes pause or restore the snackbar timeout of the listener's record.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends androidx.customview.widget.ViewDragHelper.Callback {
    /**
     * -1 means no pointer owns the drag; set on capture and cleared on release.
     */
    public int activePointerId = -1;
    /**
     * View's left edge at capture; every clamp range, alpha threshold and settle target is
     * measured from it.
     */
    public int startX;

    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        super();
        this.swipeBehavior = behavior;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        KeysetBuilder listener = ((SwipeDismissBehavior) this.swipeBehavior).listener;
        if (listener != null) {
            SnackbarManager instance;
            Object delegate = listener.delegate;
            // States follow ViewDragHelper: 0 idle restores the timeout, 1 dragging and 2 settling
            // pause it while the finger or animation moves the view.
            if (state == 0) {
                instance = SnackbarManager.getInstance();
                instance.restoreTimeoutIfPaused(((SnackbarManagerHost) delegate).record);
            } else if (state == 1 || state == 2) {
                instance = SnackbarManager.getInstance();
                instance.pauseTimeout(((SnackbarManagerHost) delegate).record);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int activeId = this.activePointerId;
        boolean captured = false;
        // A second pointer cannot take a view already held by another; the behavior still decides
        // through canSwipeDismissView.
        if (activeId == -1 || activeId == pointerId) {
            captured = this.swipeBehavior.canSwipeDismissView(view);
        }
        return captured;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Keeps ancestors from intercepting the touch stream during the drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
            this.activePointerId = -1;
            boolean shouldDismiss = false;
            int right;
            // A fling decides by direction: mode 2 dismisses on any nonzero velocity, mode 0 needs
            // motion toward the end edge (positive left-to-right, negative right-to-left), mode 1
            // the reverse, and other values never dismiss.
            if (xVelocity != 0.0f) {
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                boolean rtl = ViewCompatHelper.getLayoutDirection(child) == 1;
                int direction = this.swipeBehavior.swipeDirection;
                if (direction == 2) {
                    shouldDismiss = true;
                } else if (direction == 0) {
                    if (rtl) {
                        shouldDismiss = xVelocity < 0.0f;
                    } else {
                        shouldDismiss = xVelocity > 0.0f;
                    }
                } else {
                    if (direction == 1) if (rtl) {
                        shouldDismiss = xVelocity > 0.0f;
                    } else {
                        shouldDismiss = xVelocity < 0.0f;
                    }
                }
            } else {
                // Without velocity the distance moved decides; e.g. width 200 and threshold 0.5
                // give 100, so a drag of 120 either way dismisses and 80 does not.
                int left = child.getLeft() - this.startX;
                int width = Math.round((float) child.getWidth() * this.swipeBehavior.dragDismissThreshold);
                shouldDismiss = Math.abs(left) >= width;
            }
            if (shouldDismiss) {
                int left = child.getLeft();
                int width = child.getWidth();
                // Exit target is one width off startX: leftward for negative velocity, otherwise
                // toward whichever side the view currently sits on.
                if (xVelocity < 0.0f) {
                    right = this.startX - width;
                } else if (left >= this.startX) {
                    right = this.startX + width;
                } else {
                    right = this.startX - width;
                }
            } else {
                right = this.startX;
                shouldDismiss = false;
            }
            // A true result means settling is still under way, so a DismissRunnable carrying the
            // dismiss decision is posted for the next animation frame; false means the view is
            // already in place and a dismissal is reported at once.
            if (this.swipeBehavior.viewDragHelper.settleCapturedViewAt(right, child.getTop())) {
                SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
                DismissRunnable runnable = new DismissRunnable(swipeDismissBehavior, child, shouldDismiss);
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                ViewCompatHelper3.postOnAnimationCompat(child, runnable);
            } else if (shouldDismiss) {
                KeysetBuilder listener = ((SwipeDismissBehavior)this.swipeBehavior).listener;
                if (listener != null) {
                    listener.onDismiss(child);
                }
            }
      }

      @Override
      public final void onViewPositionChanged(View child, int left, int top) {
            // Fade window runs from startX plus width times alphaStartSwipeDistance to startX plus
            // width times alphaEndSwipeDistance; e.g. startX 0, width 200, 0.1 and 0.6 give 20 to
            // 120, and left 70 yields 0.5 before H.
            float startAlphaSwipeDistance = (float)this.startX + (float)child.getWidth() * this.swipeBehavior.alphaStartSwipeDistance;
            float endAlphaSwipeDistance = (float)this.startX + (float)child.getWidth() * this.swipeBehavior.alphaEndSwipeDistance;
            float alpha;
            if ((float)left <= startAlphaSwipeDistance) {
               alpha = 1.0F;
            } else if ((float)left >= endAlphaSwipeDistance) {
               alpha = 0.0F;
            } else {
               alpha = SwipeDismissBehavior.H(1.0F - ((float)left - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance));
            }

            child.setAlpha(alpha);
      }

      @Override
      public final int clampViewPositionHorizontal(View child, int left) {
            WeakHashMap weakHashMap = ViewCompatCache.cache;
            boolean rtl = ViewCompatHelper.getLayoutDirection(child) == 1;
            int max;
            int childWidth;
            int min;
            // Allowed band per mode: 0 spans startX to startX plus width left-to-right (mirrored
            // right-to-left), 1 takes the opposite side, any other mode allows a full width either
            // way; e.g. startX 10, width 100, mode 0 left-to-right clamps 150 to 110.
            if (this.swipeBehavior.swipeDirection == 0) {
               if (rtl) {
                  min = this.startX - child.getWidth();
                  max = this.startX;
                  return Math.min(Math.max(min, left), max);
               } else {
                  min = this.startX;
                  childWidth = child.getWidth();
                  max = min + childWidth;
                  return Math.min(Math.max(min, left), max);
               }
            } else if (this.swipeBehavior.swipeDirection != 1) {
               min = this.startX - child.getWidth();
               max = this.startX + child.getWidth();
               return Math.min(Math.max(min, left), max);
            } else if (!rtl) {
               min = this.startX - child.getWidth();
               max = this.startX;
               return Math.min(Math.max(min, left), max);
            } else {
               min = this.startX;
               childWidth = child.getWidth();
               max = min + childWidth;
               return Math.min(Math.max(min, left), max);
            }
      }

      @Override
      public final int getViewHorizontalDragRange(View child) {
            return child.getWidth();
      }

      @Override
      public final int clampViewPositionVertical(View child, int top) {
            // Returning the current top pins the view vertically.
            return child.getTop();
      }
}
