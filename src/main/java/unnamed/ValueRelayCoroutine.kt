package unnamed

import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.Unit

class ValueRelayCoroutine(private val stateFlow: SnapshotMutableState<Any?>,
                          private val emitter: EventEmitter?) : suspend (Scope) -> Unit {
    override suspend fun invoke(p1: Scope) {
        // If there is an existing value, emit a removal event and clear
        val existing = stateFlow.value as EmptyMarker3?
        if (existing != null) {
            // The old marker's removal is emitted before the new marker, so listeners see them in
            // order.
            val removed = EventRemovedAlt(existing)
            if (emitter != null) emitter.emit(removed)
            stateFlow.value = null
        }

        // Create and emit a new marker
        val newMarker = EmptyMarker3()
        // With a null emitter only stateFlow changes.
        if (emitter != null) emitter.emit(newMarker)
        stateFlow.value = newMarker
    }
}
