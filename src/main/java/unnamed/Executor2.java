package unnamed;

/**
 * Builds the ProductParams of a purchase (the billing library's BillingFlowParams.ProductDetailsParams.Builder):
 * the product and the offer token the purchase names. The argument of the constructor is unused.
 */
public final class Executor2 {
    public ProductOffer productDetails;
    public String offerToken;

    public Executor2(ComposableFunctions unused) {
    }
}
