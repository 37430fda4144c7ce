/*
 * Runs a first scoped step, then waits for the pointer change that follows it. If one arrives, its
 * position is posted to the channel and a press-tracking block runs for that change.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function2

internal suspend fun FlowCollectCoroutine3(
    channelHolder: EventChannel,
    scope: SignalGate,
    collectorScope: kotlinx.coroutines.CoroutineScope,
    block: Function2<*, *, *>,
    dispatcher: Dispatcher
) {
    val first = dispatcher.runScoped(SimpleLambda(null))
    try {
        val result = PointerUtils.awaitFollowing(dispatcher, first as PointerChange?)
        val next = result as PointerChange?
        if (next != null) {
            channelHolder.post(ValueOffset(next.position))
            dispatcher.runScoped(PressTrackingBlock(next, collectorScope, scope, block, null))
        }
    } catch (e: CancellationException) {
        // The gate is reset before rethrowing, so cancellation still reaches the caller.
        scope.reset()
        throw e
    }
}
