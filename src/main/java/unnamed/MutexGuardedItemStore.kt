/*
 * Keeps items under one mutex, so writes and indexed snapshots never interleave.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutexGuardedItemStore {
    var lastIndex = -1

    val items = ItemBuffer<StoredItem<*>>()

    val lock = Mutex()

    suspend fun snapshotIndexedItems() = lock.withLock {
        val snapshot = items.snapshot()
        // Buffered items are taken to end at lastIndex, so with lastIndex 9 and three items the
        // indices are 7, 8 and 9.
        val firstIndex = lastIndex - snapshot.size + 1
        snapshot.mapIndexed { index, chunk ->
            IndexedEntry(firstIndex + index, chunk)
        }
    }

    suspend fun addItem(index: IndexedEntry<StoredItem<*>>): Unit = lock.withLock {
        lastIndex = index.index
        items.add(index.value)
    }
}
