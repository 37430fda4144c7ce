/*
 * Animates the holder's scale to 1 using a 225 tween with the default easing, and suspends until
 * the animation ends.
 */
package unnamed

class ProgressAnimateCoroutine(private val holder: SliderState) {
    suspend operator fun invoke() {
        holder.scale.animateTo(1f, AnimationSpecs.tweenSpec(225, easing = DefaultEasing))
    }
}
