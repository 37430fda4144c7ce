package unnamed

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel

internal suspend fun PaywallViewModel.loadProducts() {
    // Load product details
    val result = preferences.queryProductDetails()
    // A failed query becomes an empty list, so both products end up null while the error is still
    // reported below.
    val products = result.getOrNull().orEmpty()

    // Extract and convert INAPP and SUBS product information
    val oneTimeProduct = products.firstOrNull {
        it.type == "inapp"
    }?.takeIf { it.oneTimeOffer() != null }?.let {
        OneTimeProductState(
            price = it.oneTimeOffer()!!.formattedPrice,
            product = it,
        )
    }
    val subProduct = products.firstOrNull {
        it.type == "subs"
    }?.takeIf { it.subscriptionOffers != null }?.let { product ->
        val offers = product.subscriptionOffers!!.map { offer ->
            val trialPhase = offer.pricingPhases.phases.firstOrNull { it.priceAmount == 0L }
            // Each offer must have at least one phase with a nonzero price, or this throws.
            val pricePhase = offer.pricingPhases.phases.firstOrNull { it.priceAmount != 0L }!!

            SubscriptionOffer(
                trialDays = trialPhase?.billingPeriod?.let { BillingPeriod.parse(it) }?.duration?.toDays()?.toInt() ?: 0,
                priceFormatted = pricePhase.formattedPrice,
                periodFormatted = pricePhase.billingPeriod.let { BillingPeriod.parse(it) }.unit.labelRes,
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

    productsState.value = PaywallProducts(subProduct, oneTimeProduct, errorMessage)
}
