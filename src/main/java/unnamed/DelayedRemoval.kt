/*
 * Waits 100 ms, then removes the key from the pending jobs only if it still maps to this value, so
 * a newer entry survives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRemoval(
    private val profiles: DynamicThemeSettings,
    private val key: String,
    private val value: Any,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        if (profiles.pendingJobs[key] == value) {
            profiles.pendingJobs.remove(key)
        }
    }
}
