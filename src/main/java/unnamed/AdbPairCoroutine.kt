/*
 * Collects numeric values and, for each one, waits for the ADB controller's port; only a result of
 * exactly true emits a pairing event.
 */
package unnamed

import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel

class AdbPairCoroutine(
    val viewModel: AdbPairViewModel,
    val scope: Scope,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        emitPairingState((value as Number).toInt())
    }

    suspend fun emitPairingState(i: Int){
        val result = (viewModel.adbController.awaitPort(false) as ResultBox).value
        // Any result but true, including null or a failure, ends the call without an event.
        if (result != true) {
            ResultBox.exceptionOrNull(result)
            return
        }
        viewModel.pairingEvents.emit(Unit.INSTANCE)
    }
}
