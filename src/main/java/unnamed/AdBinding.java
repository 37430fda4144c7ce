/*
 * Immutable pairing of an Ad with its AdPayload, both set once in the constructor.
 */
package unnamed;

public final class AdBinding {
    public final Ad ad;
    public final AdPayload payload;

    public AdBinding(Ad ad, AdPayload payload) {
        this.ad = ad;
        this.payload = payload;
    }
}
