/*
 * Wraps one suspending call, CoroutineUtils.awaitIdle on the stored source, as a two-argument
 * suspend lambda that completes with Unit. Label 0 starts the call and label 1 is the only valid
 * resume point.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class AwaitIdleLambda(
    @JvmField val source: SuspendAction2,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each invocation gets a fresh instance, so label starts at 0; the scope argument is not
        // kept.
        return AwaitIdleLambda(source, continuation as CoroutineContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the awaited result is only checked for failure.
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val action = source
            label = 1
            if (CoroutineUtils.awaitIdle(action, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return AwaitIdleLambda(source, completion)
    }
}
