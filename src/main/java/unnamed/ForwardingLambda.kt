/*
 * Forwards every value it is invoked with to one fixed target through the forwarder.
 */
package unnamed

import kotlin.Unit

class ForwardingLambda(private val forwarder: Forwarder, private val target: ForwardTarget) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        forwarder.forward(target, value)
    }
}
