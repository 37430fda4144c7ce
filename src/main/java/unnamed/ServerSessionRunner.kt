/*
 * Creates the listener's port states when the raw port value is null, waits for the first non-null
 * port value, then opens a connection and sends a QUIT request over a sync stream on it. After
 * that it wraps the same connection in a ServerSession, swaps it in as the shell, runs the daemon
 * handler and launches connection watching in the service job.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.nio.charset.StandardCharsets

class ServerSessionRunner(
    private val adbConnector: AdbConnector,
) {
    suspend fun run() {
        // Both states are recreated here, one with true and the raw one with false.
        if (adbConnector.listener.rawPortState.value == null) {
            val portManager = adbConnector.listener
            portManager.portState = portManager.createPortState(true)
            portManager.rawPortState = portManager.createPortState(false)
        }

        // Wait for port information to become available before attempting to connect.
        adbConnector.listener.rawPortState.filterNotNull().distinctUntilChanged().first()

        val connection = adbConnector.listener.openConnection()
        val stream = (connection as AdbSocketConnection).openStream("sync:")
        val output = stream.outputQueue
        // The request is the QUIT string followed by a little-endian zero, flushed before the
        // stream is closed.
        output.writeString("QUIT", StandardCharsets.UTF_8)
        output.writeIntLe(0)
        output.flush()
        stream.close()

        val connector = adbConnector
        val session = ServerSession(adbConnector.context, adbConnector.serviceJob, connection)

        connector.swapShell(session)
        adbConnector.daemonHandler.handle()
        connector.serviceJob.launch {
            connector.watchConnection()
        }
    }
}
