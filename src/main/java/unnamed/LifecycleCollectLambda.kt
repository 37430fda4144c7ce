/*
 * Builds a J block from the lifecycle owner, the flow, the current coroutine scope and the
 * collector, runs it through RangeMath.runWithContext with UiContexts.instance.immediateContext,
 * and completes with Unit afterwards. Label 0 does this and label 1 is the only valid resume
 * point, where only failure is checked.
 */
package unnamed

import kotlin.Unit
import androidx.lifecycle.J
import kotlin.jvm.functions.Function2

class LifecycleCollectLambda(
    @JvmField val lifecycleOwner: LifecycleOwnerHandle,
    @JvmField val flow: FlowSource,
    @JvmField val collector: Function2<Any?, Any?, Any?>,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var coroutineScope: Any? = null
    @JvmField var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val lambda = LifecycleCollectLambda(lifecycleOwner, flow, collector, continuation as CoroutineContinuation)
        // The scope is kept in coroutineScope because invokeSuspend passes it into the J block it
        // builds.
        lambda.coroutineScope = scope as Scope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = coroutineScope as Scope
            val context = UiContexts.instance.immediateContext
            val block = J(lifecycleOwner, flow, scope, collector, null)
            label = 1
            // The value returned by runWithContext is discarded unless it is the suspension
            // marker.
            if (RangeMath.runWithContext(context, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val lambda = LifecycleCollectLambda(lifecycleOwner, flow, collector, completion)
        lambda.coroutineScope = value
        return lambda
    }
}
