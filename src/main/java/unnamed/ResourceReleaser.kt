/*
 * Runs the owner's handler while holding a resource taken from the flow's current holder.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

suspend fun releaseResource(owner: HandlerChainRunner, stateFlow: StateFlow<*>) {
    val delegate = stateFlow.value as ResourceHolder?
    var resource: Resource? = null
    try {
        // If the flow value is null, nothing is acquired or released.
        resource = delegate?.acquire()
        owner.handle(null)
    } finally {
        // Runs even when handle throws.
        resource?.release()
    }
}
