package unnamed

import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WelcomeAnimationCoroutine(
    val viewModel: WelcomeViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 10 and true go to resolveProfile as they are, and the result must be a ColorspaceImpl
        // for the cast below.
        val colorspace = DisplayHelper.resolveProfile(viewModel.prefs, null, true, 10)
        val whitePoint = Illuminants.DEFAULT
        // The background luminance is twice the Y of the reference colour, which has L 50 and a
        // and b of 0.
        val vc = ViewingConditions(
            80.0,
            ReferenceColor(50.0, 0.0, 0.0, whitePoint).toXyz().y * 200.0,
            CamSpace.forWhitePoint(whitePoint, 200.0),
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
            val pipeline = MiscUtils.toColor(ColorPipeline(50.0, 100.0, hue, vc), 3)

            val initialPalette = (colorspace as ColorspaceImpl).get(pipeline).createSteppedArgbPalette()
            viewModel.animationState.value = initialPalette
            delay(2000)
        }
    }
}
