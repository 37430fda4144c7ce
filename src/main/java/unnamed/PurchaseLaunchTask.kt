/*
 * Launches a purchase as a suspend call: the view model's preferences start the billing flow with
 * this task's continuation, and any exception is logged and its message emitted as an event.
 */
package unnamed

import android.app.Activity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel

class PurchaseLaunchTask(
	val viewModel: PaywallViewModel,
	val params: ProductOffer,
	val activity: Activity,
	val selectedOfferId: String?
) {
	suspend fun run(coroutineScope: kotlinx.coroutines.CoroutineScope) {
		try {
			suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> viewModel.preferences.launchBillingFlow(
				params, activity, selectedOfferId, Continuation2.of(continuation)
			) }
		} catch (e: Exception) {
			DbUtil.log(DbUtil.tagFor(coroutineScope), 6, "Purchase start failed", e)
			// A null exception message is sent as a fixed fallback text.
			viewModel.eventChannel.emit(e.message ?: "Unknown error")
		}
	}
}
