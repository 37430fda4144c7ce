package unnamed

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity
import kotlinx.coroutines.delay

class PurchaseResultHandler(
    private val activity: PaywallActivity,
) : SuspendAction {
    override suspend fun run(input: Any?) {
        val value = input as PurchaseState
        when (value) {
            PurchaseState.Purchased -> {
                // Waits four seconds after a purchase before closing the activity; other states
                // leave it open.
                delay(4000)
                activity.finish()
            }
            else -> {}
        }
    }
}
