package unnamed

import kotlin.Unit
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel

/**
 * Waits at most 5000 ms for the pairing attempt.
 */
fun pairingDelay(model: AdbPairViewModel): suspend Scope.() -> Unit = {
    // Run the pairing attempt with a 5 second limit
    CoroutineUtils.runWithTimeout(5000L, PairingAttempt(model, null))
}
