/*
 * Delegates every flow member to one shared flow, so collectors subscribe to a Signal directly.
 * send() ignores tryEmit's result, so a notice is dropped when nobody collects or the one buffer
 * slot is still full.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A notice without a value: send() hands one Unit to the collectors waiting at that moment and
 * never suspends (one notice is buffered for a slow collector; nothing is replayed to later ones).
 */
class Signal : MutableSharedFlow<Unit> by MutableSharedFlow(extraBufferCapacity = 1) {
    fun send() {
        tryEmit(Unit)
    }
}
