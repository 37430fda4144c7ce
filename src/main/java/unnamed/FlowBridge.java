/*
 * of turns whatever a caller holds into a FlowBridge. runSuspend and collect both pass their
 * collector to the same wrapped flow, so either kind of caller sees the same values. Each call is
 * one collection of the wrapped flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A kotlinx flow that is also a flow of this package (SuspendAction2), so that the results of the
 * flow operators of CoroutineUtils go to either kind of caller.
 */
public final class FlowBridge implements SuspendAction2 {
    public final Flow<Object> flow;

    private FlowBridge(Flow<Object> flow) {
        this.flow = flow;
    }

    /**
     * The source as a FlowBridge: a kotlinx flow (flows of this package are ones) is wrapped, a
     * channel is received as a flow, a FlowBridge is returned as it is.
     */
    public static FlowBridge of(Object source) {
        // Checked first so that an existing bridge is never wrapped twice.
        if (source instanceof FlowBridge) {
            return (FlowBridge) source;
        }
        // A channel is not a Flow, so it is checked before the general cast. Its elements are
        // received, so each one reaches only one collector.
        if (source instanceof kotlinx.coroutines.channels.ReceiveChannel) {
            return new FlowBridge(kotlinx.coroutines.flow.FlowKt.receiveAsFlow((kotlinx.coroutines.channels.ReceiveChannel<Object>) source));
        }
        // Null is refused here with the parameter's name. Any other object that is not a Flow
        // fails the cast below with ClassCastException.
        if (source == null) {
            throw new NullPointerException("flow");
        }
        return new FlowBridge((Flow<Object>) source);
    }

    @Override
    public Object runSuspend(SuspendAction action, Continuation2 continuation) {
        // The action is passed to the wrapped flow as its collector.
        return this.flow.collect(action, continuation);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.flow.collect(collector, continuation);
    }
}
