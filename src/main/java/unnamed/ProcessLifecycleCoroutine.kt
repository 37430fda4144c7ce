/*
 * Two coroutine bodies over ProcessLifecycleEvents: one suspends until resumeEvents yields its
 * first value, and the other emits a single Unit on stopEvents.
 */
package unnamed

import kotlin.Unit
import dev.meldabex.app.arch.ProcessLifecycleEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

fun processLifecycle(events: ProcessLifecycleEvents): suspend CoroutineScope.() -> Unit = {
    events.resumeEvents.first()
}

/** ProcessLifecycleEvents.onResume's coroutine body: one event on stopEvents. */
class ProcessLifecycleCoroutine(private val lifecycleEvents: ProcessLifecycleEvents) : (Any?, Continuation<Unit>) -> Any? {
    /**
     * The completion argument is accepted and then dropped; only the events object is kept.
     */
    constructor(lifecycleEvents: ProcessLifecycleEvents, completion: Continuation<*>?) : this(lifecycleEvents)

    suspend operator fun invoke() {
        lifecycleEvents.stopEvents.emit(Unit)
    }

    /**
     * Starts invoke() on the caller's continuation and returns either its result or
     * COROUTINE_SUSPENDED when emit suspends.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)
}
