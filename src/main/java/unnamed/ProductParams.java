/*
 * Takes the product and the offer token from an Executor2 at construction and turns them into the
 * billing library's per-product flow parameters; the library object is rebuilt on each toLibrary
 * call.
 */
package unnamed;

import com.android.billingclient.api.BillingFlowParams;

/**
 * One product of a purchase flow (the billing library's BillingFlowParams.ProductDetailsParams):
 * the product (builder) and the offer token.
 */
public final class ProductParams {
    public final ProductOffer builder;
    public final String offerToken;

    public ProductParams(Executor2 params) {
        this.builder = params.productDetails;
        this.offerToken = params.offerToken;
    }

    /** As the billing library takes it. */
    public final BillingFlowParams.ProductDetailsParams toLibrary() {
        return BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(builder.details).setOfferToken(offerToken).build();
    }
}
