/*
 * Bundles sink, block and both state refs into one CollectingAction that handle runs.
 */
package unnamed

import kotlin.Unit

suspend fun CollectorScope.CollectingCoroutine(
    sink: PositionSink,
    block: suspend (Any?) -> Unit,
    first: StateRef,
    second: StateRef,
) {
    val action = CollectingAction(sink, block, first, second, null)
    handle(action)
}
