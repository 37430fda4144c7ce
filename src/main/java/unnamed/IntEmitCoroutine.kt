/*
 * A suspend function object that sends one nullable Int into a producer channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

class IntEmitCoroutine(
    val collector: ProducerScope<Any?>,
    val value: Int?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // send suspends while the channel cannot accept the value and throws if the channel is closed.
    collector.send(value)
    }
}
