/*
 * Stores the event as the key's new value, then runs the action with it.
 */
package unnamed

import kotlin.Unit

class EventForwarder2(
    private val dataKey: DataKey,
    private val action: suspend (ForwardedEvent) -> Unit,
) {
    suspend fun forward(event: ForwardedEvent) {
        dataKey.update { event }
        action(event)
    }
}
