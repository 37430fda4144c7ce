/*
 * Holds the fields recovered from a verified stored token. The number fields are boxed, so each of
 * them can be null.
 */
package unnamed;

/**
 * The licence data read back from a stored token that verified: the signed data, when the licence
 * runs out, its version and its flags.
 */
public final class CachedLicense extends ParseResult {
    public final String signedData;
    public final Long expiryMillis;
    public final Integer version;
    public final Integer flags;

    public CachedLicense(String signedData, Long expiryMillis, Integer version, Integer flags) {
        this.signedData = signedData;
        this.expiryMillis = expiryMillis;
        this.version = version;
        this.flags = flags;
    }
}
