package unnamed

import dev.meldabex.app.arch.ProcessLifecycleEvents

class ProcessLifecycleCoroutine(private val lifecycleEvents: ProcessLifecycleEvents) {
    suspend operator fun invoke() {
        // Suspends until stopEvents completes.
        lifecycleEvents.stopEvents.await()
    }
}
