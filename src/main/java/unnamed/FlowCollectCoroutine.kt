/*
 * Two state-collection pipelines. FlowCollectCoroutine observes the owner's state, passes it
 * through dropRepeats and feeds it to an action transformer. collectInto returns a block that
 * reads a state through a reader flow and dispatches each value to the destination in the
 * receiving scope.
 */
package unnamed

import kotlin.Unit

class FlowCollectCoroutine(private val owner: FlowOwner) {
    suspend fun execute() {
        val flow = CoroutineUtils.dropRepeats(ComposableFunctions.observeState(FlowInitCoroutine(owner, 1)))
        val collector = ActionFlowTransformer(owner, 1)
        flow.runSuspend(collector)
    }
}

fun collectInto(
    source: ObservedState,
    destination: StateObserver,
): suspend Scope.() -> Unit = {
    val flow = StateFlows.fromReader(StateReader(source, 5))
    val dispatcher = LambdaDispatcher(destination, this, 0)
    (flow as ReaderFlow).collect(dispatcher)
}
