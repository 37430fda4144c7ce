package unnamed

import kotlin.Unit
import dev.meldabex.app.arch.ProcessLifecycleEvents

/**
 * Suspends until the lifecycle signal completes, then returns.
 */
fun processLifecycle(events: ProcessLifecycleEvents): suspend Scope.() -> Unit = {
    events.lifecycleSignal.await()
}

class ProcessLifecycleCoroutine(private val lifecycleEvents: ProcessLifecycleEvents) {
    suspend operator fun invoke() {
        // Suspends until stopEvents completes.
        lifecycleEvents.stopEvents.await()
    }
}
