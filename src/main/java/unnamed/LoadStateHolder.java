/*
 * Stores one end's newest hint and publishes it; the flow replays only its newest value to new
 * collectors, and DROP_OLDEST lets tryEmit always succeed without waiting.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The latest viewport hint for one end of the list (prepend or append, as paging's HintHandler
 * keeps them), and the flow that hands each new one on to the loader; only the newest counts.
 */
public final class LoadStateHolder {
    public ViewportHint state;
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    public final void update(ViewportHint hint) {
        this.state = hint;
        // A null clears state but emits nothing, so collectors keep the last replayed hint.
        if (hint != null) {
            flow.tryEmit(hint);
        }
    }
}
