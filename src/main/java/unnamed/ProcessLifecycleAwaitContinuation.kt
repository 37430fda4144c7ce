/*
 * Pairs a waiter and a sender on startEvents: awaitStartEvents suspends until the first value
 * arrives, while the continuation's invoke emits Unit into it.
 */
package unnamed

import dev.meldabex.app.arch.ProcessLifecycleEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

internal suspend fun ProcessLifecycleEvents.awaitStartEvents() {
    startEvents
        .first()
}

/** ProcessLifecycleEvents.onPause's coroutine body: one event on startEvents. */
class ProcessLifecycleAwaitContinuation(private val events: ProcessLifecycleEvents, completion: Continuation<*>?) :
    (Any?, Continuation<kotlin.Unit>) -> Any? {
    /**
     * Returns the coroutine's result directly, or the suspended marker if emit suspends.
     */
    override fun invoke(scope: Any?, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { events.startEvents.emit(kotlin.Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
