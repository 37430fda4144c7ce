/*
 * Carries a failed billing response and a message up through callers as an unchecked exception, so
 * no method needs a throws clause for it.
 */
package unnamed;

/**
 * A billing request Google Play answered with an error; billingResult holds its answer, which the
 * paywall turns into a message (BillingManager.getErrorMessage).
 */
public final class BillingResultException extends RuntimeException {
    public final BillingResult billingResult;

    public BillingResultException(String message, BillingResult billingResult) {
        super(message);
        this.billingResult = billingResult;
    }
}
