/*
 * Ripple state: each RippleInstance owns one HighlightLayer fed by the shared alpha state, and
 * subclasses implement how press ripples are added and removed. The layer keeps the interactions,
 * the one it shows, and one animated alpha. RippleAlphaValues supplies a target alpha per
 * interaction kind, and FadeSpecs.DEFAULT is the tween spec used for fades.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * A ripple drawn for an interaction source (what material-ripple's internal
 * RippleIndicationInstance is): presses add and remove ripples, the other interactions (hover,
 * focus, drag) drive the highlight layer, as LambdaDispatcher's label 1 collects them.
 */
abstract class RippleInstance(alphaState: State<RippleAlphaValues>) {
    @JvmField
    val highlightLayer = HighlightLayer(alphaState)

    /**
     * The scope is where the subclass launches the press ripple's animation.
     */
    abstract fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope)

    abstract fun removeRipple(interaction: PressInteraction.Press)
}

/**
 * The layer drawn over a ripple's bounds while it is hovered, focused or dragged (material-ripple's
 * internal StateLayer): interactions still present in order, the one the highlight shows, and its
 * animated alpha.
 */
class HighlightLayer(@JvmField val alphaState: State<RippleAlphaValues>) {
    @JvmField
    val interactions: MutableList<Interaction> = mutableListOf()

    @JvmField
    var currentInteraction: Interaction? = null

    /**
     * Starts at 0, so the highlight is invisible until animateAlphaTo raises it.
     */
    @JvmField
    val animatedAlpha = Animatable(0f)

    /**
     * Suspends until the animation ends. Animatable cancels a running animateTo when a new one
     * starts, so a later call always takes over from an earlier one.
     */
    suspend fun animateAlphaTo(target: Float, spec: AnimationSpec<Float>) {
        animatedAlpha.animateTo(target, spec)
    }

    /**
     * The same as animateAlphaTo with a target of 0, so a fade-out can also interrupt a fade-in.
     */
    suspend fun fadeOut(spec: AnimationSpec<Float>) {
        animatedAlpha.animateTo(0f, spec)
    }
}

/** The highlight alpha of each interaction (material-ripple's RippleAlpha, not on the class path). */
class RippleAlphaValues(
    @JvmField val dragged: Float,
    @JvmField val focused: Float,
    @JvmField val hovered: Float,
)

/** The highlight's fade when no faster one is asked for: 15 ms, linear (as material-ripple's). */
object FadeSpecs {
    @JvmField
    val DEFAULT: AnimationSpec<Float> = TweenSpec(15, 0, LinearEasing)
}
