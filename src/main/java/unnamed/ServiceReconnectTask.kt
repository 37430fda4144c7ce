/*
 * Its whole work is constructing SwitchToggleCoroutine with the manager; the scope it is given is
 * not used.
 */
package unnamed

import kotlin.Unit

/**
 * PrivilegedServiceConnection.onServiceDisconnected's work, launched in the manager's scope after
 * the bound backend was lost: binds the current mode's provider again (SwitchToggleCoroutine).
 */
class ServiceReconnectTask(
    private val manager: ProviderManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        SwitchToggleCoroutine(manager)
    }
}
