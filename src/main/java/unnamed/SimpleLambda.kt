package unnamed

import kotlin.Unit

class SimpleLambda(continuation: Continuation2?) : RestrictedLambdaBase(continuation),
    SuspendBlock {

    var value: Any? = null
    var label = 0

    override fun invoke(input: Any?, completion: Any?): Any? {
        val lambda = SimpleLambda(Continuation2.of(completion))
        lambda.value = input
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val scope = value as PointerScope
                this.label = 1
                // The first down is returned directly, whether it is ready now or the call
                // suspends.
                return PointerGestures.awaitDown(scope, false, this)
            }

            1 -> CoroutineUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // After resuming, the result of awaitDown is passed on unchanged as the block's value.
        return result
    }

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        val lambda = SimpleLambda(continuation)
        lambda.value = value
        return lambda
    }
}
