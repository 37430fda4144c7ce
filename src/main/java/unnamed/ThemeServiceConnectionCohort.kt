package unnamed

import kotlin.Unit

/**
 * ThemeServiceConnection's start-up coroutine: the licence is settled after the app starts, so each
 * time the licence state becomes valid the service is started (and bound) if the settings want it.
 */
class ThemeServiceConnectionCohort(
    private val connection: ThemeServiceConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        connection.stateFlow.licensed.collect { licensed ->
            if (licensed) {
                connection.startIfNeeded()
            }
        }
    }
}
