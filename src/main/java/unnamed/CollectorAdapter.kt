/*
 * Forwards each value to the delegate, cast by mode: 0 as Event, 1 as Record, others as Record
 * ignoring ChannelClosedException.
 */
package unnamed

class CollectorAdapter(
    val delegate: Collector,
    val mode: Int,
) : SuspendAction
{
    override suspend fun run(value: Any?) {
        when (mode) {
            0 -> delegate.collect(value as Event)
            1 -> delegate.collect(value as Record)
            else -> try { delegate.collect(value as Record) } catch (ignored: ChannelClosedException) {}
        }
    }
}
