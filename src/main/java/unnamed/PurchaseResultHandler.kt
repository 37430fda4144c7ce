/*
 * Adapts a suspend handler to SuspendAction: a Purchased state waits four seconds, then closes the
 * paywall activity, and other states are ignored.
 */
package unnamed

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PurchaseResultHandler(
    private val activity: PaywallActivity,
) : SuspendAction {
    override fun run(input: Any?, continuation: Continuation2): Any? =
        (suspend { handle(input) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun handle(input: Any?) {
        // Any input that is not a PurchaseState throws ClassCastException.
        val value = input as PurchaseState
        when (value) {
            PurchaseState.Purchased -> {
                delay(4000)
                activity.finish()
            }
            else -> {}
        }
    }
}
