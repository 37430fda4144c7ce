/*
 * Value class that pairs a product's offers list with its offer details. Equality, hash and text
 * form all cover both fields.
 */
package unnamed;

import java.util.List;

public final class UiSubProduct {

    public final List offers;
    public final ProductOffer details;

    public UiSubProduct(List offers, ProductOffer details) {
        this.offers = offers;
        this.details = details;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UiSubProduct))
            return false;
        UiSubProduct uISubProduct = (UiSubProduct) obj;
        if (!CoroutineUtils.areEqual(offers, uISubProduct.offers))
            return false;
        if (!CoroutineUtils.areEqual(details, uISubProduct.details))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an offers hash of 3 and a details hash of 5 give 3 * 31 + 5 = 98.
        return (offers.hashCode() * 31) + details.hashCode();
    }

    @Override
    public final String toString() {
        List list = offers;
        ProductOffer details = this.details;
        return "UiSubProduct(offers=" + list + ", details=" + details + ")";
    }
}
