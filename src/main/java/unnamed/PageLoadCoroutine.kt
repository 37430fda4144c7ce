/*
 * Maps the requested bounds into page coordinates and records them, with the caller's job, as the
 * pending pair in flowValue before emitting. When the previous pending bounds contain the new
 * ones, it first joins that earlier job. It emits only if no newer call has replaced the pair
 * meanwhile.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun SharedFlowCollector.pageLoadCoroutine(
    request: LayoutCoordinates,
    bounds: Bounds,
    scope: CoroutineScope,
) {
    val page = this.target
    if (page == null || !page.isAttached) return
    val token = request.isAttached
    if (!token) return
    val payload = page.localBoundingBoxOf(request, false)
    // Bounds are local to the request, so the request's top-left in the page shifts them:
    // (0,0,10,10) with top-left (5,20) gives (5,20,15,30).
    val bounds2 = bounds.translate(payload.topLeft)
    val keyValuePair = KeyValuePair(bounds2, scope.coroutineContext.job)
    val previous = flowValue
    flowValue = keyValuePair
    try {
        if (previous != null) {
            val key = previous.key as Bounds
            // The previous load already covers the new bounds: wait for it instead of starting over.
            if (key.left <= bounds2.left &&
                key.top <= bounds2.top &&
                key.right >= bounds2.right &&
                key.bottom >= bounds2.bottom
            ) {
                val vValue = previous.value as Job
                vValue.join()
                // A newer call replaced flowValue while this one was joining, so this call returns
                // without emitting.
                if (flowValue !== keyValuePair) return
                emitAndSuspend(keyValuePair, page)
                return
            }
        }
        emitAndSuspend(keyValuePair, page)
    } finally {
        // Identity checks clear only this call's own pair and leave any newer pair in place.
        if (flowValue === keyValuePair) {
            flowValue = null
        }
        if (currentValue === keyValuePair) {
            currentValue = null
        }
    }
}

// SharedFlowCollector.emitAndSuspend takes the continuation as its last argument (a Java suspend body).
private suspend fun SharedFlowCollector.emitAndSuspend(pair: KeyValuePair, page: LayoutCoordinates): Any? =
    suspendCoroutineUninterceptedOrReturn { SharedFlowCollector.emitAndSuspend(this, pair, page, Continuation2.of(it)) }
