package unnamed

import kotlin.Unit
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel

internal suspend fun PaywallViewModel.paywallCollect() {
    val billingClient = billingClient
    // Refreshes purchases, suspending until the refresh returns.
    billingClient.refreshPurchases()
}

/** The paywall's resume job (PaywallActivity.onResume): launched in the view model's scope. */
class PaywallCollectLambda(val viewModel: PaywallViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.paywallCollect()
    }
}
