/*
 * Sends a single Unit event into the owner's events channel.
 */
package unnamed

import kotlin.Unit

class FlowCollector(private val owner: RefreshSignal) {
    suspend fun run() {
        owner.events.send(Unit)
    }
}
