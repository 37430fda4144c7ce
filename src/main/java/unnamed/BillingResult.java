/*
 * Holds a billing response code and message as plain mutable fields. A result can start empty and
 * be filled in, be built from explicit values, or be copied from the billing library's result by
 * from().
 */
package unnamed;

/**
 * A Google Play Billing response: its code (com.android.billingclient.api.BillingClient.BillingResponseCode,
 * 0 for OK) and debug message, as the billing code here keeps it. from() copies the billing
 * library's own result.
 */
public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    /** An empty result to fill in (the library's BillingResult.Builder; marker is unused). */
    public BillingResult(CoroutineUtils marker) {
        // Until it is filled in, the result reads as code 0, which is OK, with an empty message.
        this.responseCode = 0;
        this.debugMessage = "";
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public static BillingResult from(com.android.billingclient.api.BillingResult result) {
        return new BillingResult(result.getResponseCode(), result.getDebugMessage());
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        // Formats both fields: code 1 with message "x" gives "Response Code: 1, Debug Message: x".
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
