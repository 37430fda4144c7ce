/*
 * A mutable builder: set both public fields, then build checks them in order and returns an
 * immutable ProductInfo.
 */
package unnamed;

/**
 * Builds a ProductInfo, the product of a product details query (the billing library's
 * QueryProductDetailsParams.Product.Builder): both fields must be set.
 */
public final class ProductQuery {
    public String productId;
    public String productType;

    public final ProductInfo build() {
        // Checked before the type, so with both fields unset the error names only the product id.
        if (productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductInfo(productId, productType);
    }
}
