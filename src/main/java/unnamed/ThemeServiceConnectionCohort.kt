/*
 * Ties the theme service to the licence state for the lifetime of the scope it runs in. Each new
 * licence value restarts the inner work, and only a valid licence starts the service and listens
 * for settings changes.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform

/**
 * ThemeServiceConnection's start-up coroutine: the licence is settled after the app starts, so each
 * time the licence state becomes valid the service is started (and bound) if the settings want it;
 * while it stays valid, each change of the service settings (LambdaDispatcher kind 16) reloads the
 * service (kind 9), which starts or stops it as they say.
 */
class ThemeServiceConnectionCohort(
    private val connection: ThemeServiceConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        // collectLatest cancels the inner collection whenever the licence flag changes, so losing
        // the licence stops the reaction to settings changes; a false value starts nothing and
        // only waits for the next value.
        connection.stateFlow.licensed.collectLatest { licensed ->
            if (licensed) {
                connection.startIfNeeded()
                // This collect does not return while the settings flow stays open, so it is the
                // cancellation from collectLatest that ends it.
                connection.prefs.callback.transform<Any?, Any?> { LambdaDispatcher(this, null, 16).emit(it) }.collect(LambdaDispatcher(scope, connection))
            }
        }
    }
}
