/*
 * Coroutine body that collects the tracker's events and clears focus on each one; the collection
 * runs on the continuation passed to invoke, not the one given to the constructor.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Effect of the search container: each signal of the screen's ScrollTracker (a drag on the list)
 * takes the focus from the search field, closing the keyboard. Runs while the container is shown.
 */
public final class SubscribeLambda implements Function2 {
    public final ScrollTracker scrollState;
    public final FocusManager focusManager;

    public SubscribeLambda(ScrollTracker scrollState, FocusManager focusManager, Continuation continuation) {
        this.scrollState = scrollState;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // collect returns only when the events flow completes, so the effect runs until its
        // coroutine is cancelled or the flow ends.
        return this.scrollState.events.collect((FlowCollector) (signal, c) -> {
            // With false the clear is not forced, so a component that has captured focus keeps it;
            // the signal's value is ignored.
            this.focusManager.clearFocus(false);
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
