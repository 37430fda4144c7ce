/*
 * Lets Java lambdas act as kotlinx flow collectors. Implementors write run, and emit forwards to
 * it after wrapping the continuation with Continuation2.of.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Receives the values of a flow (kotlinx.coroutines.flow.FlowCollector as the collectors of this
 * package write it): run(value, continuation) is emit, returning COROUTINE_SUSPENDED when it
 * suspends. As a FlowCollector it can collect any kotlinx flow.
 */
public interface SuspendAction extends FlowCollector<Object> {

    Object run(Object value, Continuation2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return run(value, Continuation2.of(continuation));
    }

    /** A kotlinx FlowCollector as a SuspendAction; one that already is one is returned as it is. */
    static SuspendAction of(FlowCollector<Object> collector) {
        // A null collector comes back as null.
        if (collector == null || collector instanceof SuspendAction) {
            return (SuspendAction) collector;
        }
        // The wrapper hands the Continuation2 straight to the collector's emit, so each value
        // reaches the original collector unchanged.
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
