/*
 * Purchase result carrying only an error message; toString gives PurchaseErrorEvent(message=…) and
 * prints null for a null message.
 */
package unnamed;

/**
 * A purchase flow that ended in an error; message says why (BillingManager.getErrorMessage).
 */
public final class PurchaseErrorEvent extends PurchaseResult {
    public final String message;

    public PurchaseErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "PurchaseErrorEvent(message=" + message + ')';
    }
}
