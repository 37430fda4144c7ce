/*
 * Routes each emitted value, tagged with this collector's index, to one of three targets chosen by
 * kind.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlowCollector(val source: Any?, val index: Int, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 passes the value to a sink, and kind 1 emits it as an indexed update. Every other
        // kind sends it to a channel, and kinds 0 and other yield afterwards.
        when (kind) {
            0 -> {
                val sink = source as IndexedValueSink
                sink.accept(index, value)
                AnimationStates.yieldNow()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val e = source as FlowCollector<Any?>
                val update = value as UpdateEvent
                e.emit(IndexedUpdate(index, update))
            }
            else -> {
                val channel = source as EventChannel
                channel.send(IndexedItem(index, value))
                AnimationStates.yieldNow()
            }
        }
    }
}
