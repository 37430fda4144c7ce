/*
 * Each class is the body of a suspend lambda. invoke starts a suspend block that emits Unit on one
 * ProcessLifecycleEvents flow. It returns either the block's result or the suspension marker when
 * emit cannot finish at once. The completion argument is not kept: the continuation passed to
 * invoke is the one resumed.
 */
package unnamed

import dev.meldabex.app.arch.ProcessLifecycleEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The coroutine bodies ProcessLifecycleEvents launches for its callbacks: each emits one event on
 * the EventList tied to the callback, which is not the list of the event's name. (The bodies of
 * onPause, onResume and onStop are in ProcessLifecycleAwaitContinuation.kt,
 * ProcessLifecycleCoroutine.kt and LifecycleObserveLambda.kt.)
 */

/** onCreate: one event on createEvents. */
class LifecycleCreateCoroutine(private val events: ProcessLifecycleEvents, completion: Continuation<*>?) :
    (Any?, Continuation<kotlin.Unit>) -> Any? {
    /**
     * startCoroutineUninterceptedOrReturn runs the block on the caller's thread without going
     * through a dispatcher.
     */
    override fun invoke(scope: Any?, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { events.createEvents.emit(kotlin.Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** onDestroy: one event on resumeEvents. */
class LifecycleObserverStarter(private val events: ProcessLifecycleEvents, completion: Continuation<*>?) :
    (Any?, Continuation<kotlin.Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { events.resumeEvents.emit(kotlin.Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** onStart: one event on destroyEvents (ThemeServiceConnection starts the service on it). */
class LifecycleStartCoroutine(private val events: ProcessLifecycleEvents, completion: Continuation<*>?) :
    (Any?, Continuation<kotlin.Unit>) -> Any? {
    /**
     * As in the other bodies, the caller gets COROUTINE_SUSPENDED if emit does not complete
     * immediately, and the continuation is resumed later.
     */
    override fun invoke(scope: Any?, continuation: Continuation<kotlin.Unit>): Any? =
        suspend { events.destroyEvents.emit(kotlin.Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
