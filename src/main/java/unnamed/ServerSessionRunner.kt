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
        // Discovery runs only while no port is known; the alternate port is assigned before the
        // main one.
        if (adbConnector.portManager.port.value == null) {
            val portManager = adbConnector.portManager
            portManager.altPort = portManager.discoverPort(true)
            portManager.port = portManager.discoverPort(false)
        }

        // Wait for port information to become available before attempting to connect.
        adbConnector.portManager.port.filterNotNull().distinctUntilChanged().first()

        // Sends "QUIT" on a "sync:" stream and closes only that stream; the connection stays open
        // for the session.
        val connection = adbConnector.portManager.openConnection()
        val stream = (connection as AdbSocketConnection).openStream("sync:")
        val output = stream.output
        output.writeString("QUIT", StandardCharsets.UTF_8)
        output.K(0)
        output.flush()
        stream.close()

        val connector = adbConnector
        val session = ServerSession(adbConnector.context, adbConnector.connectionScope, connection)

        // The session is published before onConnected is called, and the watcher runs in
        // connectionScope, so it keeps running after this returns.
        connector.publishShell(session)
        adbConnector.daemonHandler.onConnected()
        connector.connectionScope.launch {
            connector.watchConnection()
        }
    }
}
