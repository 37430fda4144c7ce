/*
 * Stores the first value the predicate accepts into holder, then throws AbortSignal to stop
 * collection.
 */
package unnamed

class TakeWhileCollector(
    private val upstream: suspend (Any?) -> Boolean,
    private val holder: Holder3
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val keep = upstream(value)
        // Rejected values are ignored and collection continues.
        if (keep) {
            holder.value = value
            throw AbortSignal(this)
        }
    }
}
