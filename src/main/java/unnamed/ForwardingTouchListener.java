package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touch events from a source view to a popup list once a drag
 * leaves the view, and stops forwarding when the popup no longer handles them.
 */
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    /**
     * Scaled touch slop, in pixels, allowed outside the view before a drag counts as leaving it.
     */
    public final float touchSlop;

    public final int tapTimeout;

    public final int longPressTimeout;

    public final View sourceView;

    public boolean forwarding;

    public int activePointerId;

    public ForwardingRunnable pendingTap;

    public ForwardingRunnable pendingLongPress;

    public final int[] locationBuffer = new int[2];

    public ForwardingTouchListener(View sourceView) {
        this.sourceView = sourceView;
        sourceView.setLongClickable(true);
        sourceView.addOnAttachStateChangeListener(this);

        this.touchSlop = ViewConfiguration.get(sourceView.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();

        // Use a medium-press timeout. Halfway between tap and long-press.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    /**
     * Returns the popup to which this listener is forwarding events.
     * <p>
     * Override this to return the correct popup. If the popup is displayed and
     * shown, the listener will begin forwarding events to
     * {@link ForwardingListView#onForwardedEvent(MotionEvent, int)}.
     *
     * @return the popup to which this listener is forwarding events
     */
    public abstract PopupListHandle getPopup();

    /**
     * Called when the forwarding listener starts forwarding touch events to the
     * popup.
     *
     * @return true to forward future events, false to cancel forwarding
     */
    public abstract boolean onForwardingStarted();


    /**
     * Called when the forwarding listener stops forwarding touch events and
     * dismisses the bound popup.
     *
     * @return true to stop forwarding, false to keep forwarding
     */
    public boolean dismissPopup() {
        // A dismiss request with no showing popup still reports that forwarding has stopped.
        final PopupListHandle popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returns true while forwarding or on the event that ends it, so the source view never
        // sees that stream again.
        final boolean wasForwarding = forwarding;
        final boolean forwarding;
        if (wasForwarding) {
            // Forwarding continues only if the popup took the event or the subclass refused to
            // stop.
            forwarding = onTouchForwarded(event) || !dismissPopup();
        } else {
            forwarding = onTouchObserved(event) && onForwardingStarted();
            if (forwarding) {
                // Make sure we cancel any ongoing source event stream.
                final long now = SystemClock.uptimeMillis();
                // A cancel makes the source view drop its pressed state before events go to the
                // popup.
                final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                sourceView.onTouchEvent(e);
                e.recycle();
            }
        }

        this.forwarding = forwarding;
        return forwarding || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View v) { }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detach resets state; the long-press runnable is left posted.
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (pendingTap != null) {
            sourceView.removeCallbacks(pendingTap);
        }
    }

    /**
     * Handles forwarded events and determines when the forwarding listener
     * should stop forwarding events.
     *
     * @param event the forwarded motion event
     * @return {@code true} to continue forwarding events, {@code false} to stop
     */
    private boolean onTouchForwarded(MotionEvent event) {
        final View src = sourceView;
        final PopupListHandle popup = getPopup();
        // A hidden or missing popup stops forwarding.
        if (popup == null || !popup.isShowing()) {
            return false;
        }

        final ForwardingListView dst = (ForwardingListView) popup.getListView();
        if (dst == null || !dst.isShown()) {
            return false;
        }

        // Convert event to destination-local coordinates.
        final MotionEvent dstEvent = MotionEvent.obtainNoHistory(event);
        final int[] coords = locationBuffer;
        // Screen offsets convert from source to popup coordinates: add the source origin, then
        // subtract the list origin.
        src.getLocationOnScreen(coords);
        dstEvent.offsetLocation(coords[0], coords[1]);
        dst.getLocationOnScreen(coords);
        dstEvent.offsetLocation(-coords[0], -coords[1]);

        final boolean handled = dst.onForwardedEvent(dstEvent, activePointerId);
        // The copy is recycled after use; the original event still belongs to the caller.
        dstEvent.recycle();

        final int action = event.getActionMasked();
        // An up or cancel ends forwarding even if the popup handled it.
        final boolean keepForwarding = (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);

        return handled && keepForwarding;
    }

    /**
     * Observes motion events and determines when to start forwarding.
     *
     * @param event motion event to observe
     * @return {@code true} if the listener should start forwarding, {@code
     *         false} otherwise
     */
    private boolean onTouchObserved(MotionEvent event) {
        final View src = sourceView;
        // A disabled source view never starts forwarding.
        if (!src.isEnabled()) {
            return false;
        }

        final int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // Tracking only the first pointer keeps later fingers from triggering forwarding.
                activePointerId = event.getPointerId(0);
                if (pendingTap == null) {
                    pendingTap = new ForwardingRunnable(this, 0);
                }
                // Both runnables are reused, so posting again just reschedules the same objects.
                src.postDelayed(pendingTap, tapTimeout);
                if (pendingLongPress == null) {
                    pendingLongPress = new ForwardingRunnable(this, 1);
                }
                src.postDelayed(pendingLongPress, longPressTimeout);
                break;
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                // A negative index means the tracked pointer is gone from this event.
                if (activePointerIndex >= 0) {
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);
                    // Has the pointer moved outside of the view?
                    if (!pointInView(x, y, touchSlop)) {
                        cancelPendingRunnables();
                        // Stops parents such as scroll views from taking the gesture once
                        // forwarding starts.
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelPendingRunnables();
                break;
        }
        return false;
    }

    /**
     * Local coordinates are tested against the view size widened by slop on every side.
     */
    private boolean pointInView(float localX, float localY, float slop) {
        final View view = sourceView;
        return localX >= -slop && localY >= -slop
                && localX < view.getRight() - view.getLeft() + slop
                && localY < view.getBottom() - view.getTop() + slop;
    }

    public final void cancelPendingRunnables() {
        if (pendingLongPress != null) {
            sourceView.removeCallbacks(pendingLongPress);
        }
        if (pendingTap != null) {
            sourceView.removeCallbacks(pendingTap);
        }
    }
}
