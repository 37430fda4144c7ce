package unnamed

import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WelcomeAnimationCoroutine(
    val viewModel: WelcomeViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /** As a launch block: runs the suspend invoke below on the given scope and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (CoroutineScope) -> kotlin.Unit = { invoke(it) }
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<kotlin.Unit>)
    }

    override fun invokeSuspend(result: Any?): Any? =
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    suspend operator fun invoke(scope: CoroutineScope) {
        // 10 and true go to resolveProfile as they are, and the result must be a ThemeMapper
        // for the cast below.
        val colorspace = DisplayHelper.resolveProfile(viewModel.prefs, null, true, 10)
        val whitePoint = ColorConstants2.D65
        // The background luminance is twice the Y of the reference colour, which has L 50 and a
        // and b of 0.
        val vc = ViewingConditions(
            80.0,
            XyzConverter(50.0, 0.0, 0.0, whitePoint).toXyz().y * 200.0,
            SrgbConverter.INSTANCE.create(whitePoint, 200.0),
        )

        // The first change comes 2 seconds after start, and a new palette follows every 2 seconds
        // while the animation job is set.
        delay(2000)
        while (viewModel.animationJob != null) {
            // Pick a new seed hue far enough from the previous one
            var hue = viewModel.rotation
            // Hues are redrawn until one is at least 29 away from the previous hue, so consecutive
            // previews always differ visibly.
            while (RangeMath.distance(hue, viewModel.rotation) < 29.0) {
                hue = viewModel.random.nextDouble(360.0)
            }
            viewModel.rotation = hue
            val pipeline = AppearanceMapper.clipToSrgb(50.0, 100.0, hue, 50.0, false, vc)

            val initialPalette = (colorspace as ThemeMapper).buildMapping(pipeline, null)
            viewModel.animationState.value = initialPalette
            delay(2000)
        }
    }
}
