/*
 * Reports the next event's position, relative to the host bounds, to the callback as two floats.
 * It then follows that pointer with a DragCallback that shares the same callback.
 */
package unnamed

import kotlin.Unit

class SliderRangeCollector(
    private val callback: (Float, Float) -> Unit,
) {
    suspend fun run(session: EventScope) {
        val state = CoroutineSupport.awaitEvent(session, true)
        val interval = DbUtil.relativePosition(state.position, (session as ViewportDelegate).host.bounds)
        callback((interval.first as Number).toFloat(), (interval.second as Number).toFloat())
        val e = state.pointerId
        val input = DragCallback(session, callback, 2)
        PointerTracking.follow(session, e, input)
    }
}
