package unnamed

class PageLoader2(
    private val repository: ThemeRepository,
    private val loadType: LoadType
) : SuspendAction3 {
    override suspend fun invoke(action: SuspendAction, index: Int) {
        val state = repository.state
        val mutex = state.mutex
        // The lock covers only the check and reset of this load type's state, and the finally
        // releases it even if reading fails.
        mutex.lock(null)
        // A load type that has already completed gets an empty flow of hints.
        val completed: SuspendAction2? = try {
            val pagingSource = state.pagingSource
            if (pagingSource.stateHolder.get(loadType) == NotLoading.Complete) {
                ArrayFlowEmitter(arrayOf<GenerationalHint>())
            } else {
                // Unless it failed, this load type is marked Incomplete under the lock, before new
                // hints are created; an error is kept.
                if (pagingSource.stateHolder.get(loadType) !is ErrorState) {
                    pagingSource.stateHolder.set(loadType, NotLoading.Incomplete)
                }
                null
            }
        } finally {
            mutex.unlock(null)
        }
        val hints: SuspendAction2 = completed ?: run {
            val input = repository.sourceFactory.create(loadType)
            // The second argument is 0 for the first index and 1 for every other index.
            val dropped = CoroutineUtils.createFlow(input, if (index == 0) 0 else 1)
            FlowTransformer(dropped, index, 0)
        }
        CoroutineUtils.emitAll(action, hints)
    }

}
