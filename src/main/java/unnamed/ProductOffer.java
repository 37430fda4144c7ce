/*
 * Wraps one ProductDetails together with the package it is offered for, and copies the id and type
 * out of the details once, at construction. getSelectedOffer reduces the one-time purchase offer
 * to an Offer holding its token and prices. Subscription offers are passed through untouched.
 * Equality and hashing rest on the details alone.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * A product as Google Play describes it (the billing library's ProductDetails, which it wraps as
 * details): its id and type ("inapp" or "subs"), the package it belongs to, and for a one-time
 * product its offer (getSelectedOffer(): the offer token a purchase of it names, and its price).
 */
public final class ProductOffer {
    public final ProductDetails details;
    public final String productId;
    public final String productType;
    public final String packageName;

    public ProductOffer(ProductDetails details, String packageName) {
        this.details = details;
        this.productId = details.getProductId();
        this.productType = details.getProductType();
        this.packageName = packageName;
    }

    public final String getPackageName() {
        return packageName;
    }

    /** The one-time offer, or null (a subscription names one of its offers instead). */
    public final Offer getSelectedOffer() {
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        // Without one-time offer details, as for a subscription, this gives null; otherwise a new
        // Offer is built on each call.
        return offer == null ? null : new Offer(offer.zzb(), offer.getFormattedPrice(), offer.getPriceAmountMicros());
    }

    /** The subscription's offers, null for a one-time product. */
    public final List<ProductDetails.SubscriptionOfferDetails> getSubscriptionOffers() {
        return details.getSubscriptionOfferDetails();
    }

    @Override
    public boolean equals(Object other) {
        // packageName is not compared, so two offers with the same details but different packages
        // are equal, in line with hashCode.
        return other instanceof ProductOffer && details.equals(((ProductOffer) other).details);
    }

    @Override
    public int hashCode() {
        return details.hashCode();
    }

    @Override
    public String toString() {
        return "ProductOffer(productId=" + productId + ", productType=" + productType + ')';
    }

    /** An offer of a product: the token a purchase names (the offer's "offerIdToken"), and its price. */
    public static final class Offer {
        public final String offerToken;
        public final String formattedPrice;
        /**
         * Price in millionths of the currency unit, so 1990000 is 1.99.
         */
        public final long priceAmountMicros;

        public Offer(String offerToken, String formattedPrice, long priceAmountMicros) {
            this.offerToken = offerToken;
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }
    }
}
