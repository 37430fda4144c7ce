/*
 * Runs the stored three-argument content function with the coroutine scope, the stored action and
 * this lambda as continuation, then completes with Unit once the function returns or resumes.
 * Label 0 makes the call and label 1 is the only valid resume point. The call's own result is
 * discarded.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class ForwardLambda(
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val action: SuspendAction,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var coroutineScope: Any? = null
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val lambda = ForwardLambda(content, action, continuation as CoroutineContinuation)
        // The scope is held in a field so invokeSuspend can read it; each call gets a fresh
        // instance with label 0.
        lambda.coroutineScope = scope as Scope
        return lambda.invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val lambda = ForwardLambda(content, action, completion)
        lambda.coroutineScope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resuming only rethrows a failure.
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = coroutineScope as Scope
            val target = content
            val task = action
            label = 1
            if (target.invoke(scope, task, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
