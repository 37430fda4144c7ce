package unnamed

import kotlin.Unit

class ResultDispatchLambda(
    val signal: PressSignal,
    val successChannel: EventChannel,
    val failChannel: EventChannel?,
    val pendingState: Holder3,
    continuation: Continuation2?
) : RestrictedLambdaBase(continuation), SuspendBlock {

    var value: Any? = null
    var label = 0

    override fun invoke(input: Any?, completion: Any?): Any? {
        val lambda = ResultDispatchLambda(signal, successChannel, failChannel, pendingState, Continuation2.of(completion))
        lambda.value = input
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val scope = value as PointerScope
                this.label = 1
                outcome = PointerGestures.awaitUp(scope, this)
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) return outcome
            }

            1 -> CoroutineUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null change means the press ended without a normal up, which is treated as a cancel.
        return handleResult(outcome as PointerChange?)
    }

    private fun handleResult(change: PointerChange?): Unit? {
        return if (change != null) {
            change.consume()
            signal.onRelease()
            successChannel.send(PositionEvent(change.position))
            Unit
        } else {
            signal.onCancel()
            val channel = this.failChannel
            if (channel != null) {
                // On cancel the event carries the position of the stored pending change, which is
                // assumed to be non-null here.
                val position = (pendingState.value as PointerChange).position
                channel.send(PositionEvent(position))
                Unit
            } else {
                // Null is returned only when a cancel has no fail channel, so the caller can tell
                // no event was sent.
                null
            }
        }
    }

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        val lambda = ResultDispatchLambda(signal, successChannel, failChannel, pendingState, continuation)
        lambda.value = value
        return lambda
    }
}
