package unnamed

import dev.meldabex.dyntheme.service.qs.EnableTileService

internal suspend fun EnableTileUpdateContinuation(service: EnableTileService) {
    val connection = service.connection
    // Passes false to reloadService; the meaning of the flag is not shown here.
    connection.reloadService(false)
}
