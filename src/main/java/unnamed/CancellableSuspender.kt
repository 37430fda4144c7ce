/*
 * A gate that opens once: awaitSignal suspends until the first onEvent, and after that every
 * awaitSignal call returns at once.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CancellableSuspender : EventHandler2 {
    private var continuation: Continuation<Unit>? = null
    private var cancelled = false

    suspend fun awaitSignal() {
        if (cancelled) return
        val prev = continuation

        // Only one waiter is kept, so a new call takes the slot and resumes the waiter it
        // replaced.
        suspendCoroutine<Unit> {
            continuation = it
            // Resume the waiter that this one replaced
            prev?.resume(Unit)
        }
    }

    override fun onEvent(source: LayoutCoordinates) {
        if (cancelled) return
        cancelled = true

        // If no one is waiting this is null, and the cancelled flag alone lets the next
        // awaitSignal pass.
        continuation?.resume(Unit)
        continuation = null
    }
}
