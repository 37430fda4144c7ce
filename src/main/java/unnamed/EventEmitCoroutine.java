/*
 * Emits Unit into events. emit may suspend, and its result, possibly COROUTINE_SUSPENDED, goes
 * back to the coroutine machinery unchanged. The completion argument passed to the constructor is
 * never stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The body a view model launches to emit one event (kotlin's Unit) into its event flow; the emit
 * waits until the flow's collectors have taken it.
 */
public final class EventEmitCoroutine implements Function2 {
    public final MutableSharedFlow events;

    public EventEmitCoroutine(MutableSharedFlow events, Continuation2 completion) {
        this.events = events;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored. Handing the incoming continuation straight to emit means
        // the caller resumes when emit finishes, with no state machine of its own.
        return this.events.emit(Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation);
    }
}
