package unnamed

import kotlin.Result
import kotlinx.coroutines.delay

/**
 * Waits [triggerDelayMs], then fails the pending [ViewportDelegate.notifySignal]
 * with a [DelayTimeoutException].
 */
internal suspend fun delayedNotify(
    triggerDelayMs: Long,
    queue: ViewportDelegate,
) {
    // The total wait is triggerDelayMs, split into two delays.
    delay(triggerDelayMs - 1)
    delay(1)
    // Does nothing when no signal is pending.
    queue.notifySignal?.resumeWith(Result.failure(DelayTimeoutException(triggerDelayMs)))
}
