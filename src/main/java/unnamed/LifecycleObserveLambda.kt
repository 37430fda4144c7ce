package unnamed

import dev.meldabex.app.arch.ProcessLifecycleEvents

internal suspend fun ProcessLifecycleEvents.observeLifecycle() {
    // Suspends until the pause event stream completes.
    pauseEvents.collect()
}
