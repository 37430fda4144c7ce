/*
 * Turns purchase results into state changes and user-facing messages on the paywall view model. A
 * success moves the state from None to Purchasing, then branches on the purchase's state code; an
 * error is logged, resets the state to None and emits its message. run casts its input and starts
 * handleEvent on the given continuation, returning its result or the suspension marker. Because
 * initialized is view-model state, a code-1 result handled during a pending wait clears it, and
 * the pending branch then reports nothing.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dev.meldabex.dyntheme.R
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel

class PaywallPurchaseCollector(
    private val viewModel: PaywallViewModel
) : SuspendAction {

    private suspend fun handleEvent(event: PurchaseResult): Unit = with(viewModel) {
        when (event) {
            is PurchaseSuccess -> {
                // Only None becomes Purchasing here; a state that is already Purchasing or
                // Purchased stays as it is.
                purchaseStateFlow.compareAndSet(PurchaseState.None, PurchaseState.Purchasing)

                when (event.purchase.purchaseState) {
                    // Wait up to two minutes for the server to respond
                    1 -> {
                        initialized = false
                        // Timing out yields null, which counts as failure just like a false
                        // result.
                        val success = CoroutineUtils.withTimeoutOrNull<Boolean>(120000L, PaywallStatusLambda(this)) ?: false
                        if (success) {
                            purchaseStateFlow.value = PurchaseState.Purchased
                        } else {
                            purchaseStateFlow.compareAndSet(PurchaseState.Purchasing, PurchaseState.Failed)
                            eventChannel.emit(appContext.getString(R.string.iap_paywall_error_no_server_response))
                        }
                    }
                    // Pending: report an error if the flag is still set after a minute
                    2 -> {
                        initialized = true
                        CoroutineUtils.delay(60000L)
                        if (initialized) {
                            purchaseStateFlow.compareAndSet(PurchaseState.Purchasing, PurchaseState.Failed)
                            eventChannel.emit(appContext.getString(R.string.iap_paywall_error_pending))
                        }
                    }
                }
            }

            is PurchaseErrorEvent -> {
                // 6 is the error priority
                DbUtil.log(
                    DbUtil.tagFor(this),
                    6, "Purchase error: ${event.message}", null)

                purchaseStateFlow.value = PurchaseState.None

                eventChannel.emit(event.message)
            }
        }
    }

    /**
     * Input must be a PurchaseResult; any other type throws ClassCastException.
     */
    override fun run(input: Any?, continuation: Continuation2): Any? =
        (suspend { handleEvent(input as PurchaseResult) }).startCoroutineUninterceptedOrReturn(continuation)
}
