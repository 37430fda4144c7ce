/*
 * Sets context's scope before running action, so action sees the holder.
 */
package unnamed

import kotlin.Unit

internal suspend fun ScopedActionContinuation(scope: ContextHolder, context: Coroutine, action: suspend Coroutine.() -> Unit) {
    context.scope = scope
    action.invoke(context)
}
