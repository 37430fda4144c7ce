/*
 * Animates a float from the holder's current value to a new target, publishing the target and an
 * animating flag while it runs.
 */
package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

suspend fun ThemeUpdateCoroutine(pendingValue: OffsetReceiver, stateHolder: AnimatedValueHolder, value: Float, context: FloatAnimationSpec) {
    val anim = FloatHolder()
    anim.value = (stateHolder.currentValue.value as Number).toFloat()
    val b = stateHolder.animationTarget
    b.update(value)
    AnimatedValueHolder.setAnimating(stateHolder, true)
    try {
        val u = AnimationStates.floatState(anim.value)
        FloatAnimationState.animateTo(u, value, context, ValueUpdateLambda(pendingValue, anim, 14), 4)
    } finally {
        // This runs even on failure or cancellation, so the target is always cleared and the
        // animating flag reset.
        stateHolder.animationTarget.update(null)
        AnimatedValueHolder.setAnimating(stateHolder, false)
    }
}
