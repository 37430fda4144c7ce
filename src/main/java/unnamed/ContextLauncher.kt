/*
 * Runs as a two-argument suspend block that passes the scope's ContextKey.KEY context element to a
 * waiting continuation and then suspends on flow.await. invoke copies the captured continuation
 * and flow into a fresh instance, stores the scope in value and starts it. label records the
 * resume point: 0 means the first run and 1 means a return from await.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ContextLauncher(
    @JvmField val continuation: PendingContinuation,
    @JvmField val flow: CompanionConfig2,
    completion: Continuation2?,
) : SuspendLambdaBase(2, completion), Invokable2 {

    @JvmField var value: Any? = null
    @JvmField var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope?
        val completion = Continuation2.of(p2)
        val lambda = ContextLauncher(continuation, flow, completion)
        lambda.value = scope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            KtSupport.throwOnFailure(result)
        } else {
            KtSupport.throwOnFailure(result)
            val scope = this.value as Scope
            val waiting: Continuation2 = continuation
            val context = scope.getContext()
            // The waiting continuation is resumed before the await, so it gets the element even if
            // the await below never completes.
            waiting.resumeWith(context.get(ContextKey.KEY))
            this.label = 1
            if (flow.await(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val lambda = ContextLauncher(continuation, flow, completion)
        lambda.value = value
        return lambda
    }
}
