/*
 * Disconnects the held client; a null client makes close do nothing.
 */
package unnamed

class ConnectionCloser(
    private val connection: AdbClient?,
) {
    suspend fun close() {
        connection?.disconnect()
    }
}
