package unnamed

import kotlin.Unit

class CollectLambda2(
    val stateTable: StateTable,
    val scope: TargetScope,
    continuation: Continuation2?
) : SuspendLambdaBase(2, continuation), SuspendBlock {

    var value: Any? = null
    var label = 0

    // The collection never completes, so the caller always sees a suspension.
    override fun invoke(input: Any?, completion: Any?): Any? {
        val lambda = CollectLambda2(stateTable, scope, Continuation2.of(completion))
        lambda.value = input
        lambda.invokeSuspend(Unit)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val sink = value as ValueSink
                val stream = stateTable.stateStream
                val collector = ForwardingCollector(scope, sink, 4)
                this.label = 1
                // The collect result is ignored and a suspension is always reported; completion
                // comes back only through resumption.
                StateStream.collect(stream, collector, this)
                return SuspendMarker.COROUTINE_SUSPENDED
            }

            1 -> {
                CoroutineUtils.throwOnFailure(result)
                // Reaching label 1 means the collection ended, which should never happen for this
                // stream, so it is raised as an error.
                throw CollectionEndedError(null as ErrorCause?)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        val lambda = CollectLambda2(stateTable, scope, continuation)
        lambda.value = value
        return lambda
    }
}
