package unnamed

/**
 * One subscription offer on the paywall (PaywallLoadProductsContinuation builds them, LambdaContent
 * shows them): the free-trial length in days (0 for none), the formatted price of the paid phase,
 * the string resource naming its billing period's unit, and the offer token a purchase of it names.
 */
data class TrialPlan(
    @JvmField val trialDays: Int,
    @JvmField val price: String,
    @JvmField val period: Int,
    @JvmField val offerToken: String,
)
