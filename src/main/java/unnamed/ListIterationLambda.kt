package unnamed

import kotlinx.coroutines.Job

/**
 * Flow body that loads the items of [owner]'s store, touches its job, and then emits the
 * items one by one to the collector.
 */
public class ListIterationLambda(private val owner: ItemStoreOwner) {
    public suspend operator fun invoke(consumer: SuspendAction) {
        val items = (owner.store as MutableItemStore).snapshotIndexedItems()
        (owner.key as Job).xl()
        // Items are emitted in snapshot order; an empty store emits nothing.
        for (entry in items) {
            consumer.run(entry)
        }
    }
}
