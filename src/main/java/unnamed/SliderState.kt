/*
 * Holds animated x and y offsets and a scale, all starting at 0f, plus pressed and dragging flags.
 * settleAnimation runs a prepare block and marks dragging. It then suspends until the completion
 * signal fires, and only after that runs the finish block.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class SliderState constructor(
    var initialValue: Offset?,
    private val threshold: Float,
    private val enabled: Boolean,
) {
    private val offsetX = AnimationUtils.floatState(0f)
    private val offsetY = AnimationUtils.floatState(0f)
    internal val scale = AnimationUtils.floatState(0f)
    var startValue: Float? = null
    var endValue: Float? = null
    var lastValue: Offset? = null
    private val gestureDetector = CompletionSignal(null)
    private val isDragging = ComposableFunctions.stateOf(false) as MutableStateHolder
    private val isPressed = ComposableFunctions.stateOf(false) as MutableStateHolder

    suspend fun settleAnimation() {
        CoroutineUtils.withScope(PrepareBlock(this, null))
        // Set before suspending, so dragging already reads true for the whole wait.
        isDragging.set(true)
        // Wait for the pending gesture to complete before finishing
        gestureDetector.awaitCompletion()
        CoroutineUtils.withScope(FinishBlock(this, null))
    }
}
