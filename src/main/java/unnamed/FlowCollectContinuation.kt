/*
 * Hands the stored request to the reader's runSuspend, suspending until that call returns.
 */
package unnamed

class FlowCollectContinuation(
    private val reader: @ParameterName(name = "reader") SuspendAction2,
    private val request: @ParameterName(name = "request") SuspendAction,
) {
    suspend fun run() {
        reader.runSuspend(request)
    }
}
