/*
 * Wraps each source item with the held coroutine scope and emits the result to the given
 * collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedItemEmitter(private val scope: CoroutineScope) {
    suspend fun emit(collector: FlowCollector<ScopedItem>, item: SourceItem) {
        collector.emit(ScopedItem(scope, item))
    }
}
