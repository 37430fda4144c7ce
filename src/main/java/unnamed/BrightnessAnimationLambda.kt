/*
 * Reads the first press, publishes a brightness level from its horizontal position, then hands
 * that pointer to a drag handler that shares the same channel.
 */
package unnamed

import kotlin.Unit

class BrightnessAnimationLambda(private val brightness: EventChannel) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(result: PointerScope) {
        val change = CoroutineSupport.awaitPress(result, true) as PointerChange
        // The level is one minus x over the upper 32 bits of the viewport, clamped to 0..1; x 25
        // over 100 gives 0.75.
        val level = ComposeRuntimeKt.clamp(
            1 - ValueOffset.getX(change.position) / ((result as PointerScopeImpl).node.viewport shr 32).toInt(),
            0.0f,
            1.0f
        )
        brightness.publish(level)
        val pointerId = change.id
        val handler = DragHandler(brightness, result, 0)
        DragSupport.trackDrag(result, pointerId, handler)
    }
}
