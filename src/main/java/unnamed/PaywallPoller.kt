/*
 * Rotates the paywall theme colour every three seconds for as long as the view model holds a
 * billing job. The colour setup is computed once. After that, each round draws a random rotation,
 * maps it to an sRGB colour and publishes a theme mapping to themeFlow.
 */
package unnamed

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel
import kotlinx.coroutines.delay

suspend fun pollPaywall(vm: PaywallViewModel) {
    val profile = DisplayHelper.resolveProfile(vm.deviceInfo, null, false, 6)
    val kStartingAngle = ColorConstants2.D65
    val angle = kStartingAngle
    val startChroma = 50.0
    val minLstar = 200.0
    val yIn100 = XyzConverter(startChroma, 0.0, 0.0, kStartingAngle).toXyz().y
    val kMinFideliy = yIn100 * minLstar
    val maxLightness = SrgbConverter.INSTANCE.create(angle, minLstar)
    val condition = ViewingConditions(80.0, kMinFideliy, maxLightness)
    delay(3_000)
    // Checked before every round, including the first one after the initial wait, so clearing
    // billingJob ends polling within one delay.
    while (vm.billingJob != null) {
        // Pick a new rotation that differs from the current one by at least 29.
        var newRotation = vm.rotationAngle
        while (RangeMath.distance(newRotation, vm.rotationAngle) < 29.0) {
            // Keeps redrawing from [0, 360) with the view model's random source until the new
            // angle is far enough from the previous one.
            newRotation = vm.startTime.nextDouble(360.0)
        }
        vm.rotationAngle = newRotation
        val color = AppearanceMapper.clipToSrgb(50.0, 100.0, newRotation, 50.0, false, condition)
        val seedColor = color
        // The cast requires the resolved profile to be a ThemeMapper.
        vm.themeFlow.value = (profile as ThemeMapper).buildMapping(seedColor, null)
        delay(3000)
    }
}

/** The paywall's colour poller (PaywallActivity.onResume, kept in PaywallViewModel.billingJob). */
class PaywallPoller(val viewModel: PaywallViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        pollPaywall(viewModel)
    }
}
