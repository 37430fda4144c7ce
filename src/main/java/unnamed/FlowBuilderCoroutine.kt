/*
 * Emits one paging snapshot for the generation, pairing a page flow with a UI receiver over the
 * generation's snapshot.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowBuilderCoroutine(collector: FlowCollector<Any?>, generation: LoadGeneration, loader: PagingLoader, transform: LoadStateTransform?): Unit {
    val snapshot = generation.snapshot
    val source = generation.source
    // With no transform, the snapshot's page events are used directly; otherwise a channel flow
    // joins the source with a mediator over the transform.
    val pages = if (transform == null) {
        snapshot.pageEvents
    } else {
        val holder = MultiTypeHolder(12)
        val mediator = MediatorLambda(transform, snapshot, holder, null)
        FlowFactory.channelFlow(CombinedFlowBlock(source, mediator, null))
    }
    val receiver = UiReceiver(generation.snapshot)
    collector.emit(PagingSnapshot(pages, receiver))
}
