/*
 * Returns a channel-scope block that collects the flow, passing values through the collector to a
 * forwarder wrapping that scope.
 */
package unnamed

import kotlin.Unit

fun collectAndForward(flow: SuspendAction2, collector: suspend (Any?, Any?) -> Any?): suspend ChannelScope.() -> Unit = {
    val forwarder = ChannelForwarder(this)
    val forwarding = ForwardingLambda(collector, forwarder, null)
    CoroutineUtils.collectWith(flow, forwarding)
}
