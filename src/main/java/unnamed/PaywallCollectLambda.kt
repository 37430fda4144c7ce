package unnamed

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel

internal suspend fun PaywallViewModel.paywallCollect() {
    val billingClient = billingClient
    // Refreshes purchases, suspending until the refresh returns.
    billingClient.refreshPurchases()
}
