/*
 * Passes each collected value downstream, either replaced by its transformed form or unchanged
 * after the transform has run on it.
 */
package unnamed

class FlowTransformCollector(
    val downstream: FlowCollector<Any?>,
    val transform: suspend (Any?) -> Any?,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as Transformable).transformWith(transform))
            else -> {
                transform(value)
                downstream.emit(value)
            }
        }
    }
}
