package unnamed

class PageSelectionResolver(private val sourceFactory: PagingLoader,
                            private val mapper: Closeables) : suspend (ResultBox?, Boolean) -> ResultBox {

    override suspend fun invoke(previous: ResultBox?, refresh: Boolean): ResultBox {
        // Create the next source, handing over the previous one
        val loaded = PagingLoader.load(this.sourceFactory, previous?.scope?.source)

        var state: PageState? = if (previous == null) null else previous.scope.currentState()

        // Fall back to the previous state when the current one has no pages
        if (state?.pages.isNullOrEmpty() && previous != null && !previous.state?.pages.isNullOrEmpty()) {
            state = previous.state
        }

        // Fall back to the previous state when the current one has no anchor
        if (state?.anchorPosition == null && previous != null && previous.state?.anchorPosition != null) {
            state = previous.state
        }

        val refreshKey: Int? = if (state != null) {
            // refresh key of an indexed source: centre the first page on the anchor
            loaded as IndexedPageSource
            val pageSize = state.config.pageSize
            val anchor = state.anchorPosition
            // Centres the first page on the anchor: anchor 50 with pageSize 20 gives 40; anchor 5
            // is clamped to 0.
            if (anchor != null) Math.max(0, anchor - pageSize / 2) else null
        } else {
            null
        }

        // With no state or no anchor, loading starts from the factory's default key.
        val key = refreshKey ?: this.sourceFactory.defaultKey

        // The previous jobs are cancelled only after their state has been read above.
        if (previous != null) {
            previous.scope.job.cancel(null)
        }
        if (previous != null) {
            previous.job.cancel(null)
        }

        val snapshot = FetchSnapshot(
            key,
            loaded,
            this.sourceFactory.options,
            this.sourceFactory.flowHolder.flow,
            refresh,
            this.mapper,
            state,
            LoaderCallback(this.sourceFactory, 0)
        )
        // Each result gets a new job, which the next call cancels when it replaces this result.
        return ResultBox(snapshot, state, Jobs.newJob())
    }
}
