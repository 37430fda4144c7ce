/*
 * Forwards each emitted value to a channel send target. Kind 0 sends nulls as they are, and every
 * other kind uses the marker.
 */
package unnamed

class SuspendAdapter(private val delegate: SendTarget, private val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (delegate as ChannelSendTarget).send(value)
            else -> {
                // Null values are sent as a marker object
                val item = value ?: RangeMath.NULL_VALUE
                (delegate as ChannelSendTarget).send(item)
            }
        }
    }
}
