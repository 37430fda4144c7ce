/*
 * Drives dragging of a bottom sheet's view for a ViewDragHelper, reading and writing fields of the
 * given BottomSheetBehavior. tryCaptureView decides whether a drag may start. The clamp methods
 * keep the view's left fixed and its top within a range. onViewPositionChanged forwards each new
 * top to behavior.S. onViewReleased picks a target state from the release velocity and position
 * and passes it to behavior.B.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends androidx.customview.widget.ViewDragHelper.Callback {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior)  {
        super();
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // Returning the current left means horizontal drags never move the view.
        return child.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        BottomSheetBehavior behavior = this.behavior;

        // The upper bound is f when k is true and p otherwise, the same value that
        // getViewVerticalDragRange returns.
        return ClampUtils.clamp(top, behavior.I(), behavior.k ? behavior.f : behavior.p);
    }

    @Override
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior behavior = this.behavior;
        if (behavior.k) {
            return behavior.f;
        }
        return behavior.p;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Calls behavior.o(1) only when the new state equals STATE_DRAGGING and behavior.i is
        // true.
        if(state == BottomSheetBehavior.STATE_DRAGGING && behavior.i) {
            this.behavior.o(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        this.behavior.S(top);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelo, float yVelo) {
        int targetState;
        // A negative yVelo is an upward fling. It expands the sheet when C_6 is true; otherwise it
        // half-expands only if the top is still below k_2.
        if (yVelo < 0.0F) {
            if (this.behavior.C_6) {
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                int currentTop = releasedChild.getTop();
                System.currentTimeMillis();
                if (currentTop > this.behavior.k_2) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                } else {
                    targetState = BottomSheetBehavior.STATE_EXPANDED;
                }
            }
        } else {
            BottomSheetBehavior behavior = this.behavior;
            if (behavior.k && behavior.w(releasedChild, yVelo)) {
                // A fast, mostly vertical downward fling, with yVelo above 500 and larger than
                // xVelo in magnitude, hides the sheet at once. Any other release here is decided
                // by position.
                if (!(Math.abs(xVelo) < Math.abs(yVelo)) || !(yVelo > 500.0F)) {
                    // Hide only when released below the midpoint between the expanded offset and the hidden position
                    boolean belowMidpoint = releasedChild.getTop() > (this.behavior.I() + this.behavior.f) / 2;
                    if (!belowMidpoint) {
                        if (this.behavior.C_6) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else if (Math.abs(releasedChild.getTop() - this.behavior.I()) < Math.abs(releasedChild.getTop() - this.behavior.k_2)) {
                            targetState = BottomSheetBehavior.STATE_EXPANDED;
                        } else {
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        }
                    } else {
                        targetState = BottomSheetBehavior.STATE_HIDDEN;
                    }
                } else {
                    targetState = BottomSheetBehavior.STATE_HIDDEN;
                }
            } else if (yVelo != 0.0F && !(Math.abs(xVelo) > Math.abs(yVelo))) {
                if (this.behavior.C_6) {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED;
                } else {
                    int currentTop = releasedChild.getTop();
                    if (Math.abs(currentTop - this.behavior.k_2) < Math.abs(currentTop - this.behavior.p)) {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                }
            } else {
                // A zero velocity or a mostly horizontal release is decided by the top position
                // alone. With C_6 true the nearer of K and p wins, and ties go to collapsed.
                int currentTop = releasedChild.getTop();
                if (behavior.C_6) {
                    if (Math.abs(currentTop - behavior.K) < Math.abs(currentTop - this.behavior.p)) {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_COLLAPSED;
                    }
                } else {
                    if (currentTop >= behavior.k_2) {
                        if (Math.abs(currentTop - behavior.k_2) < Math.abs(currentTop - this.behavior.p)) {
                            targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                        } else {
                            targetState = BottomSheetBehavior.STATE_COLLAPSED;
                        }
                    } else if (currentTop >= Math.abs(currentTop - behavior.p)) {
                        targetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else {
                        targetState = BottomSheetBehavior.STATE_EXPANDED;
                    }
                }
            }
        }
        this.behavior.B(releasedChild, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A new capture is refused while the sheet is already dragging or while t_2 is set.
        int currentState = behavior.i_2;
        if (currentState == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        }
        if (behavior.t_2) {
            return false;
        }
        // When the sheet is expanded and the pointer matches P, capture is refused while the view
        // held in j_2 can still scroll up. A null or cleared reference does not block capture.
        if (currentState == BottomSheetBehavior.STATE_EXPANDED && behavior.P == pointerId) {
            Reference scrollRef = behavior.j_2;
            View scroll = null;
            if (scrollRef != null) {
                scroll = (View) scrollRef.get();
            }
            if (scroll != null && scroll.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        // Only the view referenced by C_2 can be captured; a null or cleared reference refuses
        // every child.
        Reference viewRef = this.behavior.C_2;
        return viewRef != null && viewRef.get() == child;
    }
}
