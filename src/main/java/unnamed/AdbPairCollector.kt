/*
 * Feeds each non-null raw port state value from the controller to an AdbPairCoroutine holding this
 * view model and scope.
 */
package unnamed

import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

suspend fun AdbPairViewModel.collect(scope: CoroutineScope) {
    val ports = adbController.rawPortState.filterNotNull()
    ports.collect(AdbPairCoroutine(this, scope))
}
