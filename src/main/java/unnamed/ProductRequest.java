/*
 * Holds the product list of a query; toLibrary converts each ProductInfo and wraps the converted
 * products in the billing library's params.
 */
package unnamed;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A product details query (the billing library's QueryProductDetailsParams, with its builder): the
 * products asked for, all of one type (BillingRepository.fetchProducts checks that).
 */
public final class ProductRequest {
    public List products;

    public ProductRequest() {
    }

    /** The query the builder describes. */
    public ProductRequest(ProductRequest builder) {
        // Shares the builder's list rather than copying it, so later changes to that list show
        // here too.
        this.products = builder.products;
    }

    /** As the billing library takes it. */
    public final QueryProductDetailsParams toLibrary() {
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        // products must be set and must hold only ProductInfo; a null list or any other element
        // type fails here.
        for (Object product : products) {
            list.add(((ProductInfo) product).toLibrary());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(list).build();
    }
}
