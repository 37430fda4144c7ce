/*
 * A suspend function object that calls reloadService(false) and then unbinds the connection.
 * Invoking it with any scope just runs execute, and the completion argument is ignored.
 */
package unnamed

import kotlin.Unit

class ReloadCoroutine(
    private val connection: ThemeServiceConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) = execute()

    suspend fun execute() {
        connection.reloadService(false)
        connection.unbind()
    }
}
