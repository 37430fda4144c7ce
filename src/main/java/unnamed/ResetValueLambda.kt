package unnamed

import kotlin.Unit

class ResetValueLambda(
    val holder: AnimatedHolder,
    val scope: TransitionSpec,
    continuation: Continuation2?
) : SuspendLambdaBase(2, continuation), SuspendBlock {

    var label = 0

    override fun invoke(input: Any?, completion: Any?): Any? {
        return ResetValueLambda(holder, scope, Continuation2.of(completion)).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val animatable = holder.animatable as AnimatedValue
                this.label = 1
                // The value is always animated back to zero with the given spec; the final 12 is
                // passed through to animateTo unchanged.
                if (AnimatedValue.animateTo(
                        animatable,
                        0f,
                        scope,
                        null,
                        this,
                        12
                    ) === SuspendMarker.COROUTINE_SUSPENDED
                ) {
                    // When the animation suspends, the coroutine resumes at label 1, which only
                    // rethrows a failure.
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineUtils.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        return ResetValueLambda(holder, scope, continuation)
    }
}
