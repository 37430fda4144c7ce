package unnamed

/**
 * What the paywall offers (PaywallViewModel.activeProduct, set by PaywallLoadProductsContinuation):
 * the subscription with its offers and the one-time product, each null when Google Play gave none,
 * and the message of a failed product query (null on success).
 */
data class PaywallProducts(
    @JvmField val subProduct: UiSubProduct?,
    @JvmField val oneTimeProduct: OneTimeProductState?,
    @JvmField val errorMessage: String?,
)
