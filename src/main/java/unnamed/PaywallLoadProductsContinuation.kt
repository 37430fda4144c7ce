package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel

internal suspend fun PaywallViewModel.loadProducts() {
    // Load product details
    // The repository's query returns the products or a failure box (a kotlin.Result as it is stored).
    val result = runCatching {
        val raw = suspendCoroutineUninterceptedOrReturn<Any?> { preferences.queryProductDetails(Continuation2.of(it)) }
        CoroutineUtils.throwOnFailure(raw)
        @Suppress("UNCHECKED_CAST") (raw as List<ProductOffer>)
    }
    // A failed query becomes an empty list, so both products end up null while the error is still
    // reported below.
    val products = result.getOrNull().orEmpty()

    // Extract and convert INAPP and SUBS product information
    val oneTimeProduct = products.firstOrNull {
        it.productType == "inapp"
    }?.takeIf { it.selectedOffer != null }?.let {
        OneTimeProductState(
            it.selectedOffer!!.formattedPrice,
            it,
        )
    }
    val subProduct = products.firstOrNull {
        it.productType == "subs"
    }?.takeIf { it.subscriptionOffers != null }?.let { product ->
        val offers = product.subscriptionOffers!!.map { offer ->
            val trialPhase = offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L }
            // Each offer must have at least one phase with a nonzero price, or this throws.
            val pricePhase = offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros != 0L }!!

            TrialPlan(
                trialDays = trialPhase?.billingPeriod?.let { BillingPeriod.parse(it) }?.duration?.toDays()?.toInt() ?: 0,
                price = pricePhase.formattedPrice,
                period = pricePhase.billingPeriod.let { BillingPeriod.parse(it) }.unit.labelRes,
                offerToken = offer.offerToken,
            )
        }.let { subOffers ->
            val usingTrial = subOffers.isNotEmpty() && subOffers.any { it.trialDays != 0 }
            // If any offer has a trial, only trial offers are kept. For example, offers with 7 and
            // 0 trial days leave just the 7-day one.
            if (usingTrial) {
                subOffers.filter { it.trialDays != 0 }
            } else {
                subOffers
            }
        }

        UiSubProduct(offers, product)
    }

    // Show a friendly error message instead of the raw exception message, when available.
    val error = result.exceptionOrNull()
    // A billing result is turned into a readable message. Otherwise the raw exception message is
    // used, which is null on success.
    val errorMessage = if (error is BillingResultException && error.billingResult != null) {
        billingClient.getErrorMessage(error.billingResult!!)
    } else {
        error?.message
    }

    activeProduct.value = PaywallProducts(subProduct, oneTimeProduct, errorMessage)
}

/** The paywall's product load (PaywallViewModel's constructor): launched once in the view model's scope. */
class PaywallLoadProductsContinuation(val viewModel: PaywallViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadProducts()
    }
}
