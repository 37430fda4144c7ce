/*
 * Coroutine body that connects the ADB connector through its fallback path.
 */
package unnamed

import kotlin.Unit

class ConnectCoroutine(
    val connection: AdbConnector,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope){
        connection.connectWithFallback()
    }
}
