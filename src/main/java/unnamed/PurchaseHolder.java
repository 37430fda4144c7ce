package unnamed;

/**
 * Holds a purchase client and its info. getClient may return null.
 */
public final class PurchaseHolder {
    public PurchaseClient client;
    public PurchaseInfo purchaseInfo;

    public final PurchaseClient getClient() {
        PurchaseClient value = this.client;
        if (value != null) {
            return value;
        }
        return null;
    }
}
