/*
 * Collects the event source's events with a collector built from the message handler and the
 * scope.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

suspend fun SendMessageCoroutine(channelHolder: EventSource, message: MessageHandler, scope: CoroutineScope): Unit {
    EventFlow.collect((channelHolder as EventSourceImpl).events, EventCollector(message, scope, 1))
}
