package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EmitAllCollector(
    @JvmField val collector: ValueCollector,
    @JvmField val flowSource: ProducingFlow,
    completion: Continuation2?,
) : SuspendLambdaBase(2, completion), Invokable2 {

    @JvmField var value: Any? = null
    @JvmField var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope?
        val completion = Continuation2.of(p2)
        val lambda = EmitAllCollector(collector, flowSource, completion)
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
            val scope = this.value as Scope?
            val channel = flowSource.produceIn(scope)
            this.label = 1
            val emitted = KtSupport.emitAllImpl(collector, channel, true, this)
            // Any result that is not the suspension marker is replaced by Unit, so only suspension
            // is passed up to the caller.
            if ((if (emitted !== suspended) Unit else emitted) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val lambda = EmitAllCollector(collector, flowSource, completion)
        lambda.value = value
        return lambda
    }
}
