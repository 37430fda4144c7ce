/*
 * Relays integer flows to a collector, keeping only the latest one submitted.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The relay of one PortManager port state: the discovery flow in use, replaced by a new one when
 * BackoffRetryCoroutine restarts discovery. The port state follows the latest flow submitted.
 */
public final class ConnectionSink {
    /**
     * One replay slot with DROP_OLDEST means tryEmit always succeeds, overwriting any flow not yet
     * taken, and a late collector still gets the newest one.
     */
    public final MutableSharedFlow<Flow<Integer>> flows = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public final void submit(Flow<Integer> flow) {
        this.flows.tryEmit(flow);
    }
}
