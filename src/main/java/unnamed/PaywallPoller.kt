package unnamed

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.colorspace.ColorSpaces

suspend fun pollPaywall(vm: PaywallViewModel) {
    val profile = DisplayHelper.resolveProfile(vm.deviceInfo)
    val kStartingAngle = ColorSpaces.DEFAULT
    val angle = kStartingAngle
    val startChroma = 50.0
    val minLstar = 200.0
    val yIn100 = XyzConverter(startChroma, 0.0, 0.0, kStartingAngle).toXyz().y
    // Scales the y value of a chroma-50 colour at the starting angle by 200.
    val kMinFideliy = yIn100 * minLstar
    val maxLightness = SrgbConverter.fromHsl(angle, minLstar)
    val condition = ViewingConditions(80.0, kMinFideliy, maxLightness)
    // The first colour change comes three seconds after polling starts.
    delay(3_000)
    // The loop stops once the billing job is cleared, checked once every three seconds.
    while (vm.billingJob != null) {
        // Pick a new rotation that differs from the current one by at least 29.
        var newRotation = vm.rotationAngle
        // Redraw until the new angle differs from the current one by at least 29, so each step is
        // visibly different.
        while (RangeMath.difference(newRotation, vm.rotationAngle) < 29.0) {
            newRotation = vm.startTime.next()
        }
        vm.rotationAngle = newRotation
        val color = ColorPipeline(50.0, 100.0, newRotation, condition)
        val seedColor = toLab(color, 3)
        vm.themeFlow.value = marker(profile, seedColor)
        delay(3000)
    }
}
