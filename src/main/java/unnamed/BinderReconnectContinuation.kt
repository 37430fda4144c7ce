/*
 * Runs an action against a live bound service: under the connection's lock it waits on
 * connectionChanged until the current service answers a ping, then calls the action. A
 * DeadObjectException from the action restarts the whole wait-and-call cycle.
 */
package unnamed

import android.os.DeadObjectException

class BinderReconnectContinuation(
    private val connection: @ParameterName(name = "connection") ThemeServiceConnection,
    private val action: @ParameterName(name = "action") suspend (BoundService) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> Any? {
    override suspend fun invoke(scope: Scope): Any? = run(scope)

    suspend fun run(scope: Scope): Any? {
        while (true) {
            try {
                val conn = connection
                val service: BoundService
                with (conn.connectionLock) {
                    lock()
                    try {
                        var current = conn.reloadJob
                        // Block until a live binder is available.
                        while (current == null || !current.asBinder().pingBinder()) {
                            conn.connectionChanged.await()
                            // The connection can swap in a new service, so the field is read again
                            // after each wake-up.
                            current = conn.reloadJob
                        }
                        service = current
                    } finally {
                        unlock()
                    }
                }
                // The action runs after unlock, so a failing binder call does not leave the lock
                // held.
                return action(service)
            } catch (ignored: DeadObjectException) {
            }
        }
    }
}
