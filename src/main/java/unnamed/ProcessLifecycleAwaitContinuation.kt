package unnamed

import dev.meldabex.app.arch.ProcessLifecycleEvents

/**
 * Suspends until startEvents completes.
 */
internal suspend fun ProcessLifecycleEvents.awaitStartEvents() {
    startEvents
        .await()
}
