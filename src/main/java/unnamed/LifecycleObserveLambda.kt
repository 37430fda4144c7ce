/*
 * observeLifecycle collects pauseEvents and ignores every value. LifecycleObserveLambda starts a
 * coroutine that emits a single Unit to pauseEvents.
 */
package unnamed

import dev.meldabex.app.arch.ProcessLifecycleEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collect

internal suspend fun ProcessLifecycleEvents.observeLifecycle() {
    pauseEvents.collect()
}

/** ProcessLifecycleEvents.onStop's coroutine body: one event on pauseEvents (ThemeServiceConnection reloads or unbinds on it). */
class LifecycleObserveLambda(private val events: ProcessLifecycleEvents, completion: Continuation<*>?) :
    (Any?, Continuation<kotlin.Unit>) -> Any? {
    /**
     * Ignores scope and starts the emit on the calling thread without dispatching. It returns
     * COROUTINE_SUSPENDED if the emit suspends, otherwise its result.
     */
    override fun invoke(scope: Any?, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { events.pauseEvents.emit(kotlin.Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
