/*
 * Runs a decay animation from velocity only when its magnitude exceeds 1, then returns
 * remaining.value, which begins equal to velocity and is handed to DecayStep.
 */
package unnamed

import kotlin.math.abs

internal class ScaledFloatEmitter(val owner: DecaySpec): DecayHandler {
    override suspend fun decay(scope: ScrollTarget, velocity: Float): Float {
        var result = velocity
        // A velocity of 0.8 skips the animation and is returned as 0.8.
        if (abs(result) > 1.0f) {
            val remaining = MutableFloat()
            remaining.value = result
            val last = MutableFloat()
            val state = AnimationSupport.createState(0.0f, result, 28)
            AnimationSupport.runDecay(state, owner, DecayStep(last, scope, remaining, 2))
            result = remaining.value
        }
        return result
    }
}
