/*
 * A zero-argument task whose invoke runs one of three actions chosen by kind, with target and
 * owner cast to different types for each kind. Kind 0 compares a ScrollObservationScope's current
 * scroll values with its stored oldX and oldY. When either has moved, it sends events through an
 * AccessibilityDelegate, and it then records the new values. Kind 1 removes owner as an
 * attach-state listener from an AbstractComposeView. Any other kind unregisters a SnapshotObserver
 * from a SnapshotObserverRegistry.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.semantics.ScrollAxisRange;

public final class AccessibilityEventTask extends TaggedValue implements Function0 {
    public final void dispatch() {
        switch (kind) {
            case 0:
                {
                    // Report a scroll of the observed node since the previously recorded position
                    ScrollObservationScope scope = (ScrollObservationScope) target;
                    ScrollAxisRange horizontal = scope.horizontalRange;
                    ScrollAxisRange vertical = scope.verticalRange;
                    Float oldX = scope.oldX;
                    Float oldY = scope.oldY;
                    float deltaX;
                    // A delta is computed only when both the range and a previous value exist. For
                    // example, an oldX of 10 and a current value of 25 give a deltaX of 15. A null
                    // oldX, meaning nothing has been recorded yet, gives 0.
                    if (horizontal != null && oldX != null) {
                        deltaX = ((Number) horizontal.getValue().invoke()).floatValue() - oldX;
                    } else {
                        deltaX = 0.0F;
                    }
                    float deltaY;
                    if (vertical != null && oldY != null) {
                        deltaY = ((Number) vertical.getValue().invoke()).floatValue() - oldY;
                    } else {
                        deltaY = 0.0F;
                    }
                    if (deltaX != 0.0F || deltaY != 0.0F) {
                        // Events are sent only when at least one axis changed. The node id is
                        // mapped to a virtual view id before either event is sent or created.
                        int virtualId = ((AccessibilityDelegate) owner).toVirtualViewId(((ScrollObservationScope) target).nodeId);
                        AccessibilityDelegate.sendEventForVirtualView((AccessibilityDelegate) owner, virtualId, 2048, 1, 8);
                        AccessibilityEvent event = ((AccessibilityDelegate) owner).createEvent(virtualId, 4096);
                        if (horizontal != null) {
                            event.setScrollX((int) ((Number) horizontal.getValue().invoke()).floatValue());
                            event.setMaxScrollX((int) ((Number) horizontal.getMaxValue().invoke()).floatValue());
                        }
                        if (vertical != null) {
                            event.setScrollY((int) ((Number) vertical.getValue().invoke()).floatValue());
                            event.setMaxScrollY((int) ((Number) vertical.getMaxValue().invoke()).floatValue());
                        }
                        // The casts truncate deltas and positions to int, so a delta of 0.7 is
                        // reported as 0 even though the event is still sent.
                        event.setScrollDeltaX((int) deltaX); event.setScrollDeltaY((int) deltaY);
                        ((AccessibilityDelegate) owner).sendEvent(event);
                    }
                    // The stored positions are refreshed whether or not an event was sent, so the
                    // next run measures from these values.
                    if (horizontal != null) {
                        ((ScrollObservationScope) target).oldX = (Float) horizontal.getValue().invoke();
                    }
                    if (vertical != null) {
                        ((ScrollObservationScope) target).oldY = (Float) vertical.getValue().invoke();
                    }
                    return;
                }
            case 1:
                ((AbstractComposeView) target).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) owner);
                return;
            default:
                ((SnapshotObserverRegistry) target).unregister((SnapshotObserver) owner);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every kind calls dispatch and returns Unit.INSTANCE, so the switch never changes the
        // result.
        switch(kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;

        }
    }

    public AccessibilityEventTask(Object target, Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public final int kind;
    public final Object target;
    public final Object owner;
}
