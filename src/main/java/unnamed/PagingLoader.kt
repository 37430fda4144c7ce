/*
 * Builds a new paging source from the factory on each load, hooks its invalidation back to this
 * loader, then invalidates the source it replaces. pageEvents is a flow whose producer holds this
 * loader. load throws IllegalStateException if the factory hands back the previous instance, and
 * it invalidates the old source only after removing a callback from that source's tracker.
 */
package unnamed

import kotlin.concurrent.withLock

class PagingLoader(
    val sourceFactory: EventChannel,
    val key: Any?,
    val scope: RequestParams,
) {
    val refreshRequests = Executor2()
    val retryRequests = Executor2()

    val pageEvents = DbUtil.createFlow(PageEventsProducer(this))

    companion object {
        @JvmStatic
        suspend fun load(
            loader: PagingLoader,
            loadType: PageSource?,
        ): PageSource {
            val newSource = loader.sourceFactory.invoke()
            check(newSource !== loadType) {
                "An instance of PagingSource was re-used when Pager expected to create a new\ninstance. Ensure that the pagingSourceFactory passed to Pager always returns a\nnew instance of PagingSource."
            }

            // Register for invalidation; run the callback at once if the source is already invalid
            val onInvalidated = LoaderInvalidateCallback(loader, 1)
            val tracker = newSource.invalidateTracker
            if (tracker.invalidGetter?.invoke() == true) {
                tracker.invalidate()
            }
            if (tracker.invalid) {
                tracker.callbackInvoker(onInvalidated)
            } else {
                var invokeNow = true
                // Re-checking under the lock covers an invalidation between the check above and
                // the add; then the callback is run here, outside the lock, instead of being
                // stored.
                tracker.lock.withLock {
                    if (!tracker.invalid) {
                        tracker.callbacks.add(onInvalidated)
                        invokeNow = false
                    }
                }
                if (invokeNow) {
                    tracker.callbackInvoker(onInvalidated)
                }
            }

            if (loadType != null) {
                val previousCallback = LoaderInvalidateCallback(loader, 2)
                val previousTracker = loadType.invalidateTracker
                previousTracker.lock.withLock {
                    previousTracker.callbacks.remove(previousCallback)
                }
            }
            loadType?.invalidate()

            return newSource
        }
    }
}
