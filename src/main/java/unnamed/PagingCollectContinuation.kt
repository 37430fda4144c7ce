/*
 * Starts collecting a repository's paging events in scope, and allows only one collection per
 * repository. It launches a scope collector and a sender and receiver pair that share one hint
 * channel. If the repository is already loaded and has a store, it then requests a refresh.
 * Finally it loads initial data, records REFRESH in the load tracker under the refresh lock, and
 * starts loading.
 */
package unnamed

internal suspend fun PagingCollectContinuation(repository: ThemeRepository, scope: Scope) {
    val refresh = LoadKind.REFRESH
    // compareAndSet flips collecting to true only once, so a second call throws
    // IllegalStateException.
    check(repository.collecting.compareAndSet(false, true)) {
        ("Attempt to collect twice from pageEventFlow, " + "which is an illegal operation. Did you forget to call " + "Flow<PagingData<*>>.cachedIn(coroutineScope)?")
    }
    scope.launchCollect {
        ScopeCollectContinuation(repository, scope)
    }
    val hintChannel = CoroutineUtils.createChannel(0, null, 6)
    scope.launchCollect {
        HintSendContinuation(repository, hintChannel)
    }
    scope.launchCollect {
        HintReceiveContinuation(hintChannel, repository)
    }
    if (repository.isLoaded) {
        val store = repository.store
        if (store != null) {
            // Without a source, read the state once under the lock before refreshing
            if (repository.source == null) {
                val holder = repository.refreshLock
                val mutex = holder.mutex
                mutex.lock(null)
                try {
                    holder.state.snapshot(null)
                } finally {
                    mutex.unlock(null)
                }
            }
            store.requestRefresh()
        }
    }
    repository.loadInitial()
    val holder = repository.refreshLock
    val mutex = holder.mutex
    mutex.lock(null)
    try {
        holder.state.loadTracker.update(refresh);
    } finally {
        mutex.unlock(null)
    }
    ThemeRepository.startLoading(repository, scope)
}
