/*
 * Runs two things in the given scope. A child coroutine keeps the view model's collect going,
 * while the caller's own coroutine collects pairingEvents into AdbPairCallback kind 0. That
 * collection does not return while the flow stays active, so the launch must come first or
 * discovery would never start.
 */
package unnamed

import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairFragment
import kotlinx.coroutines.launch

/**
 * AdbPairFragment's work while it lives (DbUtil.launchOnLifecycle): port discovery runs
 * (AdbPairViewModel.collect signals pairingEvents once ADB listens on a port found), and each such
 * event goes on when already paired, else starts the pairing service (AdbPairCallback kind 0).
 */
class RestartCoroutine(
    private val fragment: AdbPairFragment,
    completion: Continuation2?,
) : suspend (Scope) -> kotlin.Unit {
    override suspend fun invoke(scope: Scope) {
        val viewModel = fragment.pairViewModel
        scope.launch { viewModel.collect(scope) }
        viewModel.pairingEvents.collect(AdbPairCallback(fragment, 0))
    }
}
