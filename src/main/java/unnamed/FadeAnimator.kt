/*
 * Snaps the animated value to 1, then animates it to 0 with the default motion spec.
 */
package unnamed

import kotlin.Unit

class FadeAnimator(
    private val animatable: AnimatedVector
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        animatable.snapTo(1.0f)
        animatable.animateTo(0.0f, MotionDefaults.defaultSpec)
    }

}
