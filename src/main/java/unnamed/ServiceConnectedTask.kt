/*
 * A coroutine body run when the theme service connects. It shares connectionLock, reloadJob,
 * serviceRunning and connectionChanged with ServiceDisconnectedTask, which undoes what it sets.
 */
package unnamed

import android.os.IBinder

import kotlin.Unit
import kotlin.concurrent.withLock

/**
 * ThemeServiceConnection.onServiceConnected's work: under the connection lock, takes the service of
 * the binder, gives it the client's callback, marks the service running and wakes the calls waiting
 * for a bound service (BinderReconnectContinuation).
 */
class ServiceConnectedTask(
    private val connection: ThemeServiceConnection,
    private val binder: IBinder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        connection.connectionLock.withLock {
            val service = IThemeService.asInterface(binder)
            // The callback is registered before the service is published, so no caller woken below
            // gets a service that lacks its client.
            service.setCallback(connection.connectionCallback)
            connection.reloadJob = service
            connection.serviceRunning = true
            // signalAll wakes every caller waiting on connectionChanged, not just one. Running
            // inside withLock keeps the lock held, as a Condition requires.
            connection.connectionChanged.signalAll()
        }
    }
}
