/*
 * Suspend lambda that calls reloadService(false) on the service's controller when invoked; scope
 * and completion go unused.
 */
package unnamed

import dev.meldabex.dyntheme.service.qs.EnableTileService

internal class EnableTileUpdateContinuation(
    private val service: EnableTileService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation2?,
) : suspend (Scope) -> kotlin.Unit {
    override suspend fun invoke(scope: Scope) {
    val connection = service.controller
    connection.reloadService(false)
    }
}
