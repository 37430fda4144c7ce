/*
 * Sets the state's scope first, then runs the block with the state as receiver.
 */
package unnamed

import kotlin.Unit

suspend fun StateBlockRunner(scope: Scope, state: Coroutine, block: suspend Coroutine.() -> Unit) {
    state.scope = scope
    state.block()
}
