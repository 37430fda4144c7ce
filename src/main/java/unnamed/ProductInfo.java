/*
 * Holds the two fields a product details query needs and converts them on demand; toLibrary builds
 * a fresh library Product on each call, so one ProductInfo can be reused across queries.
 */
package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * One product of a product details query: its id and type ("inapp" or "subs").
 */
public final class ProductInfo {
    public final String productId;
    public final String productType;

    public ProductInfo(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    /** As the billing library takes it. */
    public final QueryProductDetailsParams.Product toLibrary() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }
}
