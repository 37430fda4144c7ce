package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(
    val upstream: Holder3,
    val comparator: suspend (Any?, Any?) -> Any?,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val holder = upstream
        val oldState = holder.value
        var newState = value
        // The first value is stored as-is; later ones are combined with the stored one
        if (oldState !== NullSurrogate.VALUE) {
            newState = comparator(oldState, newState)
        }
        holder.value = newState
        // Downstream receives the stored merged value, not the raw input.
        downstream.emit(upstream.value)
    }
}
