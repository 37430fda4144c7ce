/*
 * Suspends until the connector's sink completes, or returns at once when the sink is null.
 */
package unnamed

class JobAwaitCoroutine(private val connector: FlowConnector) {
    suspend fun execute() {
        connector.sink?.await()
    }
}
