package unnamed

import com.android.billingclient.api.ProductDetails
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SubscriptionEmitter(
    @JvmField val viewModel: RootSettingsViewModel,
    @JvmField val state: LicenseChecker,
    @JvmField val repository: BillingRepository,
) : ValueCollector {

    suspend fun updateSubscriptions(@Suppress("UNUSED_PARAMETER") spec: BaseSpec?) {
        val emitter: SubscriptionEmitter = this
        val job = viewModel.refreshJob
        if (job != null) {
            job.cancel()
        }
        if (state.isLicensed()) {
            // A licensed state returns without touching flowState, so flowState keeps its previous
            // value.
            return
        }
        // The query's result is the product list, or a kotlin.Result failure when it failed.
        val details = suspendCoroutineUninterceptedOrReturn<Any?> { repository.queryProductDetails(Continuation2.of(it)) }
        // A failure result is not a List, so it is handled like an empty list and ends with
        // flowState set to false.
        val list = details as? List<*> ?: emptyList<Any?>()
        val flowState = emitter.viewModel.flowState
        if (list.isNotEmpty()) {
            for (item in list) {
                val params = item as ProductOffer
                if (params.productType == "subs") {
                    val offers = params.subscriptionOffers
                    var hasPaidOffer = false
                    if (offers != null) {
                        var foundPaid = false
                        if (offers.isNotEmpty()) {
                            for (offerItem in offers) {
                                val phases = (offerItem as ProductDetails.SubscriptionOfferDetails).pricingPhases.pricingPhaseList as List<*>
                                var paidPhase = false
                                if (phases.isNotEmpty()) {
                                    for (phaseItem in phases) {
                                        // One non-zero price in any pricing phase of any offer of
                                        // a product typed "subs" is enough; phases priced at 0
                                        // micros alone do not count.
                                        if ((phaseItem as ProductDetails.PricingPhase).priceAmountMicros != 0L) {
                                            paidPhase = true
                                            break
                                        }
                                    }
                                }
                                if (paidPhase) {
                                    foundPaid = true
                                    break
                                }
                            }
                        }
                        hasPaidOffer = foundPaid
                    }
                    if (hasPaidOffer) {
                        // Stops at the first matching product; if nothing matches, the loop falls
                        // through to false below.
                        flowState.value = true
                        return
                    }
                }
            }
        }
        flowState.value = false
    }

    override suspend fun emit(value: Any?) {
        updateSubscriptions(value as BaseSpec?)
    }
}
