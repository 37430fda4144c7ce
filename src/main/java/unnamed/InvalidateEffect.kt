/*
 * A suspending block that hands every event of the paywall view model's channel to a snackbar
 * collector bound to the paywall's view. It runs in the effect's coroutine scope and does not read
 * the scope it is given.
 */
package unnamed

import android.view.View
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The paywall's message effect (PaywallScreens.PaywallContent, a LaunchedEffect keyed on Unit):
 * while the paywall is composed, each message of the view model's event channel (purchase errors)
 * is shown in a snackbar on the paywall's view (SuspendDispatch kind 13).
 */
class InvalidateEffect(val viewModel: PaywallViewModel, val view: View, completion: Any?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends this coroutine for as long as events keep coming, so the collector
        // stays live until the flow ends or the effect's coroutine is cancelled.
        viewModel.eventChannel.collect(SuspendDispatch(view, 13))
    }
}
