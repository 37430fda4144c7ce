package unnamed

import androidx.window.core.Bounds

internal suspend fun SharedFlowCollector<*>.pageLoadCoroutine(
    request: PageRequest,
    bounds: Bounds,
    scope: Scope,
) {
    val page = (this as PageSourceCollector).value
    if (page == null || !page.isValid()) return
    val token = request.isValid()
    if (!token) return
    val payload = page.resolve(request, false)
    val bounds2 = bounds.resolve(CornerSizes2.union(payload.left, payload.top))
    val keyValuePair = KeyValuePair(bounds2, AnimationUtils.createDataKey(scope.context()))
    // Registering the new pair before any suspension lets a later call see this load as the one to
    // compare against.
    val previous = currentValue
    currentValue = keyValuePair
    try {
        if (previous != null) {
            val key = previous.key as Bounds
            // The previous load already covers the new bounds: wait for it instead of starting over.
            if (key.left <= bounds2.left &&
                key.top <= bounds2.top &&
                key.right >= bounds2.right &&
                key.bottom >= bounds2.bottom
            ) {
                val vValue = previous.value as DataKey<*>
                vValue.awaitCompletion()
                // A newer load replaced this one while waiting, so this call must not emit.
                if (flowValue !== previous) return
                emitAndSuspend(keyValuePair, page)
                return
            }
        }
        emitAndSuspend(keyValuePair, page)
    } finally {
        // Clears only state this call still owns, so a newer load's entries survive.
        if (flowValue === currentValue) {
            flowValue = null
        }
        if (currentValue === keyValuePair) {
            currentValue = null
        }
    }
}
