/*
 * Holds the shared flow that events are forwarded to. The reference is final and fixed at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** Passes events on to a shared flow. */
public final class EventRelay {
    public final MutableSharedFlow downstream;

    public EventRelay(MutableSharedFlow downstream) {
        this.downstream = downstream;
    }
}
