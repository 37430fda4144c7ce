/*
 * Suspend lambda that wraps the incoming action with the execution context and collects the
 * holder's channel with it.
 */
package unnamed

import kotlin.coroutines.Continuation

class ApplyOverlayCoroutine2(
    val holder: Holder,
    val context: ExecutionContext,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(action: SuspendAction): Nothing {
        // Collection never completes normally
        val operation = ActionOperation(context, action, 8)
        holder.channel.collectAll(operation)
    }
}
