/*
 * Turns a subscriber count into sharing commands: start at once when the count is positive,
 * otherwise stop after the configured delays.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

suspend fun WhileSubscribedCollector(collector: FlowCollector<SharingCommand>, sharingConfig: WhileSubscribedConfig, subscriptionCount: Int): Unit {
    if (subscriptionCount > 0) {
        collector.emit(SharingCommand.START)
        return
    }
    CoroutineUtils.delay(sharingConfig.stopTimeout)
    // With a zero expiry, the replay cache is reset right after the stop timeout, and the plain
    // STOP is skipped.
    if (sharingConfig.replayExpiration > 0L) {
        collector.emit(SharingCommand.STOP)
        CoroutineUtils.delay(sharingConfig.replayExpiration)
    }
    collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
