/*
 * Undoes ServiceConnectedTask when the binder goes away. The cached service and the running flag
 * are cleared together under connectionLock, so a reader holding the lock never sees one changed
 * without the other. No signal is sent.
 */
package unnamed

import kotlin.Unit
import kotlin.concurrent.withLock

/**
 * ThemeServiceConnection.onServiceDisconnected's work: under the connection lock, drops the service
 * that went away; calls on it wait until the system connects it again.
 */
class ServiceDisconnectedTask(
    private val connection: ThemeServiceConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        connection.connectionLock.withLock {
            connection.reloadJob = null
            connection.serviceRunning = false
        }
    }
}
