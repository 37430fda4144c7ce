/*
 * Bundles the caller's coroutine context with a stored scope, handler and modifier into an
 * ActionBlock and hands it to a dispatcher.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ActionDispatcher(private val scope: Scope, private val handler: ComposeStateH, private val context: UiModifier) {
    suspend fun invokeSuspend(dispatcher: Dispatcher) {
        val callerContext = coroutineContext
        val action = ActionBlock(callerContext, scope, handler, context, null)
        (dispatcher as Coroutine).dispatch(action)
    }
}
