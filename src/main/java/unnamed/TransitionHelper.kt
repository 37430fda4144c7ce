package unnamed

class TransitionHelper {
	val activeRequests = RequestMap<ResultHolder3, CacheEntry<Any?>>()

	val completedRequests = RequestQueue<ResultHolder3, CacheEntry<Any?>>()
	val lock = TypeMarker()

	suspend fun getOrLoad(key: RequestKey, loader: RequestLoader, compute: suspend () -> Any?): Any? {
		val holderKey = ResultHolder3(key)
		// Look in the caches first to see if we have already completed the request
		synchronized(lock) {
			val result: CacheEntry<Any?>? =
				activeRequests.get(holderKey) ?: completedRequests.get(holderKey)
			if (result != null) {
				return result.value
			}
		}

		// Non-null results always go to the active requests cache
		val storeAsCompleted = false

		// Start a new load
		val value = compute()

		// Store the result in the caches
		synchronized(lock) {
			if (value == null) {
				// Store nulls in the completed requests cache
				completedRequests.put(holderKey, CacheEntry(value))
			} else if (storeAsCompleted) {
				completedRequests.put(holderKey, CacheEntry(value))
			} else {
				// Store non-nulls in the active requests cache
				activeRequests.put(holderKey, CacheEntry(value))
			}
		}
		return value
	}

	/**
	 * Stores [value] for [key] in the caches.
	 */
	fun storeResult(
		key: RequestKey, value: Any?
	) {
		val holderKey = ResultHolder3(key)
		// Same routing as getOrLoad: nulls go to completedRequests, non-nulls to activeRequests.
		synchronized(lock) {
			if (value == null) {
				// Store nulls in the completed requests cache
				completedRequests.put(holderKey, CacheEntry(value))
			} else {
				// Store non-nulls in the active requests cache
				activeRequests.put(holderKey, CacheEntry(value))
			}
		}
	}
}
