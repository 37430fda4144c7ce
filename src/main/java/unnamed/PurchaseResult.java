package unnamed;

/**
 * An event of the billing manager's purchase channel (BillingManager.requestChannel): a purchase
 * Google Play completed for the user (PurchaseSuccess), one it holds from before (PurchaseRestored),
 * one to look up again (PurchaseQuery), or a purchase flow that failed (PurchaseErrorEvent). The
 * paywall (PaywallPurchaseCollector), the entitlement check and the purchase report
 * (PurchaseHandler) each take the kinds they handle.
 */
public abstract class PurchaseResult {
}
