package unnamed

import kotlin.Unit

class DelayedCallLambda(
    val owner: TimerHost,
    val delayMillis: Long,
    continuation: Continuation2?
) : SuspendLambdaBase(2, continuation), SuspendBlock {

    var label = 0

    override fun invoke(input: Any?, completion: Any?): Any? {
        return DelayedCallLambda(owner, delayMillis, Continuation2.of(completion)).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                this.label = 1
                // The label is set before the wait so that resuming after the delay lands in the
                // finishing branch.
                if (owner.timer.await(delayMillis, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineUtils.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        return DelayedCallLambda(owner, delayMillis, continuation)
    }
}
