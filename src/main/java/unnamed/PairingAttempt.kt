/*
 * A suspend function that, when invoked with a scope, runs the pair view model's collect in that
 * scope and returns when that call returns.
 */
package unnamed

import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel

/**
 * The pair screen's first check (pairingDelay runs it for at most 5 s): each ADB port discovery
 * finds is tried with the app's key (AdbPairCoroutine); when ADB already accepts it the screen
 * gets a pairing event and moves on.
 */
class PairingAttempt(
    val model: AdbPairViewModel,
    completion: Any?,
) : suspend (Scope) -> kotlin.Unit {
    override suspend fun invoke(scope: Scope) {
        model.collect(scope)
    }
}
