package unnamed

import kotlin.Unit

class PortSyncLambda(
    val repository: Repository,
    val owner: OwnerKey,
    continuation: Continuation2?
) : SuspendLambdaBase(2, continuation), SuspendBlock {

    var label = 0

    override fun invoke(input: Any?, completion: Any?): Any? {
        return PortSyncLambda(repository, owner, Continuation2.of(completion)).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Label 0 starts collection and label 1 resumes after it; any other label means the
        // coroutine was resumed without being started.
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // Values for this owner are mapped through the repository before the collector
                // gets them, and the call finishes only when that collection ends.
                val mapped = MappedFlow(repository.source.observe(owner), repository, 0)
                this.label = 1
                if (CoroutineUtils.collectWith(mapped, RepositoryCollector(repository, null), this) === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineUtils.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        return PortSyncLambda(repository, owner, continuation)
    }
}
