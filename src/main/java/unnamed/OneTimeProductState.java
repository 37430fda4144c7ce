/*
 * Immutable pair of a price string and its product offer, compared by value over both fields.
 */
package unnamed;

public final class OneTimeProductState {

    public final String price;

    public final ProductOffer details;


    public OneTimeProductState(String price, ProductOffer details) {
        this.price = price;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OneTimeProductState)) return false;
        OneTimeProductState uiOneTimeProduct = (OneTimeProductState) o;
        if (!CoroutineUtils.areEqual(price, uiOneTimeProduct.price)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(details, uiOneTimeProduct.details)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash calls hashCode on both fields directly, so unlike equals it requires price and
        // details to be non-null.
        int result = price.hashCode();
        result = result * 31 + details.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text label differs from the class name, so anything that matches on this string sees
        // UiOneTimeProduct.
        return "UiOneTimeProduct(price=" + price
                + ", details=" + details
                + ")";
    }

}
