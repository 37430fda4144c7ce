package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ValueEmitter2(
    @JvmField val owner: Holder3,
    @JvmField val delayMillis: Long,
    @JvmField val request: TransitionRequest,
    completion: Continuation2?,
) : SuspendLambdaBase(2, completion), Invokable2 {

    @JvmField var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = Continuation2.of(p2)
        return ValueEmitter2(owner, delayMillis, request, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var p: Any? = result
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            KtSupport.throwOnFailure(p)
        } else {
            KtSupport.throwOnFailure(p)
            val animated = owner.state
            val target = TaggedValue(delayMillis)
            val spec = request.animationSpec
            this.label = 1
            p = AnimatedValue.animateToDefault(animated, target, spec, null, this, 12)
            if (p === suspended) {
                return suspended
            }
        }
        val outcome = p as AnimationOutcome
        // The callback runs only for end reason 2 with a non-null onFinished. It receives
        // owner.current wrapped in a TaggedValue and the value of the outcome's end state.
        if (outcome.endReason == 2) {
            val onFinished = request.onFinished
            if (onFinished != null) {
                val current = owner.current
                onFinished.invoke(TaggedValue(current), outcome.endState.getValue())
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return ValueEmitter2(owner, delayMillis, request, completion)
    }
}
