/*
 * Builds one SignalGate around the channel, then reuses that same gate in processOverlay for every
 * event awaited on the channel.
 */
package unnamed

suspend fun runGated(
    scope: Scope,
    channel: Dispatcher,
    sink: suspend (Any?, Any?) -> Any?,
    first: EventChannel, second: EventChannel, third: EventChannel) {
    val gate = SignalGate(channel)
    awaitEachEvent(channel) {
        processOverlay(gate, sink, scope, first, second, third)
    }
}
