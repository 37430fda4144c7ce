package unnamed

import kotlin.Unit
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SubscriptionEmitter(
    @JvmField val viewModel: RootSettingsViewModel,
    @JvmField val state: LicenseChecker,
    @JvmField val repository: BillingRepository,
) : ValueCollector {

    /**
     * Sets flowState to true only when some "subs" product has an offer with at least one phase
     * whose priceAmountMicros is not zero. Offers whose phases are all free leave it false.
     */
    fun updateSubscriptions(spec: BaseSpec?, si: Continuation2?): Any? {
        var emitter: SubscriptionEmitter = this
        val frame: UpdateSubscriptionsContinuation
        // Reuse the caller's frame when this function is being resumed.
        if (si is UpdateSubscriptionsContinuation && (si.label and Int.MIN_VALUE) != 0) {
            si.label -= Int.MIN_VALUE
            frame = si
        } else {
            frame = UpdateSubscriptionsContinuation(this, si)
        }
        val result = frame.result
        val suspended = COROUTINE_SUSPENDED
        val details: Any?
        if (frame.label != 0) {
            if (frame.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            emitter = frame.owner!!
            KtSupport.throwOnFailure(result)
            details = (result as ResultValue).value
        } else {
            KtSupport.throwOnFailure(result)
            // Any running refresh job is cancelled before the licence is checked.
            val job = viewModel.refreshJob
            if (job != null) {
                job.cancel()
            }
            if (state.isLicensed()) {
                // When licensed, this returns without querying and leaves flowState unchanged.
                return Unit
            }
            // owner is kept in the frame so the resumed branch can still reach viewModel after
            // suspending.
            frame.owner = this
            frame.label = 1
            details = repository.queryProductDetails(frame)
            if (details === suspended) {
                return suspended
            }
        }
        // A failed query counts as an empty product list, which sets flowState to false.
        val list = (if (ResultValue.exceptionOrNull(details) != null) emptyList<Any?>() else details) as List<*>
        val flowState = emitter.viewModel.flowState
        if (list.isNotEmpty()) {
            for (item in list) {
                val params = item as PurchaseParams
                if (params.productType == "subs") {
                    val offers = params.subs
                    var hasPaidOffer = false
                    if (offers != null) {
                        var foundPaid = false
                        if (offers.isNotEmpty()) {
                            for (offerItem in offers) {
                                val phases = (offerItem as SubscriptionOffer).pricing.phases as List<*>
                                var paidPhase = false
                                if (phases.isNotEmpty()) {
                                    for (phaseItem in phases) {
                                        if ((phaseItem as PricingPhase).priceAmountMicros != 0L) {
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
                        flowState.setValue(true)
                        return Unit
                    }
                }
            }
        }
        flowState.setValue(false)
        return Unit
    }

    override fun emit(value: Any?, continuation: Continuation2?): Any? {
        return updateSubscriptions(value as BaseSpec?, continuation)
    }
}
