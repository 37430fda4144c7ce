/*
 * Stopping only runs the connector's connectWithFallback.
 */
package unnamed

class SessionStopper(
    private val adbConnector: AdbConnector,
) {
    suspend fun stop() {
        with(adbConnector) {
            connectWithFallback()
        }
    }
}
