/*
 * Returns a block invoking source with target and a ValueOffset from the timeout's packed value.
 */
package unnamed

import kotlin.Unit

internal fun timedRequestTask(source: suspend (Any?, Any?) -> Any?, target: SignalGate, timeout: OffsetHolder): suspend Scope.() -> Unit = {
    source(target, ValueOffset(timeout.packedValue))
}
