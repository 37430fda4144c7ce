package unnamed

import androidx.compose.runtime.State

/**
 * Consumes the changes of each event that has no consumed change and whose
 * summed scroll delta is dispatched with a non-zero result.
 */
class ItemVisibilityCoroutine(private val scope: WheelScrollConfig, private val stateHolder: State<Any?>) {
    suspend fun run(context: EventScope) {
        var initialFrame = CoroutineHelpers.awaitReadyState(context)

        // Loops until the coroutine is cancelled.
        while (true) {
            // A frame with any consumed change is skipped entirely.
            val isAnimating = initialFrame.changes.any { it.isConsumed() }
            if (!isAnimating) {
                var total = PointerOffset.Zero
                for (change in initialFrame.changes) {
                    total += change.scrollDelta
                }
                // The summed delta is scaled by minus 64 dp in pixels; at density 2, a delta of 1
                // becomes -128 px.
                val delta = total * -context.toPx(64)
                val handler = stateHolder.value as ScrollHandler
                val amount = handler.adjustDirection(handler.toAxisValue(delta))

                // Changes are consumed only when the scrollable state actually moved.
                if (handler.scrollableState.dispatchDelta(amount) != 0.0f) {
                    initialFrame.changes.forEach { it.consume() }
                }
            }

            initialFrame = CoroutineHelpers.awaitReadyState(context)
        }
    }
}
