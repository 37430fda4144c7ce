package unnamed

import kotlin.Unit
import androidx.compose.animation.core.TransitionState

/**
 * Waits 250 ms, then animates the held transition state to its default.
 */
fun delayedAnimateToDefault(holder: Holder3<TransitionState?>): suspend Scope.() -> Unit = {
    CoroutineUtils.delay(250)

    // Move the held state back to its default value, if there is one
    holder.value?.animateTo(TransitionValue.Default)
}
