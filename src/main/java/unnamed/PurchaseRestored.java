/*
 * Purchase result holding a Purchase found on refresh; it is stored as given, and toString embeds
 * it as PurchaseRestored(purchase=…).
 */
package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * A purchase Google Play already holds for the account, found when the purchases are refreshed.
 */
public final class PurchaseRestored extends PurchaseResult {
    public final Purchase purchase;

    public PurchaseRestored(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "PurchaseRestored(purchase=" + purchase + ')';
    }
}
