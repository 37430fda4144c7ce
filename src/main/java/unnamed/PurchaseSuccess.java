/*
 * Purchase result holding a just-completed Purchase as given, pending or not; toString embeds it
 * as PurchaseSuccess(purchase=…).
 */
package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * A purchase the user just completed in Google Play's purchase flow (it may still be pending).
 */
public final class PurchaseSuccess extends PurchaseResult {
    public final Purchase purchase;

    public PurchaseSuccess(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "PurchaseSuccess(purchase=" + purchase + ')';
    }
}
