/*
 * Purchase result holding a billing Purchase to be checked again; toString embeds the Purchase's
 * own toString as PurchaseQuery(purchase=…).
 */
package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * A purchase whose state is to be looked up again in Google Play.
 */
public final class PurchaseQuery extends PurchaseResult {
    public final Purchase purchase;

    public PurchaseQuery(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "PurchaseQuery(purchase=" + purchase + ')';
    }
}
