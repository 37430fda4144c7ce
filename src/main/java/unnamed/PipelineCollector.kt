/*
 * Each item is first run through the stage's sender and then added to its guarded store, in that
 * order.
 */
package unnamed

class PipelineCollector(
    val stage: PipelineStage
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val item = value as StageItem
        val sender = stage.sender as ChannelSender
        sender.run(item)
        val store = stage.store as MutexGuardedItemStore
        store.addItem(item)
    }
}
