/*
 * Collects the owner's state flow with a ScopedFlowCollector bound to the scope and owner.
 */
package unnamed

import kotlin.Unit

suspend fun ThemeFlowCollector(scope: Scope, owner: StateOwner): Unit {
    DbUtil.collect(
        owner.stateFlow.flow,
        ScopedFlowCollector(scope, owner)
    )
}
