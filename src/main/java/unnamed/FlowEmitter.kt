/*
 * Passes a ForwardingCollector built from the message and 1 to the channel's suspend action.
 */
package unnamed

class FlowEmitter(
    private val channel: SuspendAction2,
    private val message: ContinuationDelegate,
) {
    suspend fun run() {
        channel.runSuspend(ForwardingCollector(message, 1))
    }
}
