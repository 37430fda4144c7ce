/*
 * Holds one check's outcome and licence data as an immutable value. The masked constructor follows
 * Kotlin's default-argument convention: each set bit replaces its argument with null and then
 * delegates to the full constructor. toString hides the token's contents.
 */
package unnamed;

/**
 * The result of one licence check: its outcome, and the licence data that came with it (the data
 * the licence server signed, the token it issued, when that licence runs out, the licence version
 * and its flags). Any of the data may be null.
 */
public final class LicenseResult {
    public final LicenseStatus status;
    public final String signedData;
    public final String token;
    public final Long expiryMillis;
    public final Integer version;
    public final Integer flags;

    public LicenseResult(LicenseStatus status, String signedData, String token, Long expiryMillis, Integer version, Integer flags) {
        this.status = status;
        this.signedData = signedData;
        this.token = token;
        this.expiryMillis = expiryMillis;
        this.version = version;
        this.flags = flags;
    }

    /**
     * The constructor with defaults: each bit set in mask (bit 1 for signedData up to bit 5 for
     * flags) leaves that value at its default, null.
     */
    public LicenseResult(LicenseStatus status, String signedData, String token, Long expiryMillis, Integer version, Integer flags, int mask) {
        // Bit 0 is never tested because status has no default. For example, mask 12 (4 + 8) nulls
        // token and expiryMillis and keeps signedData, version and flags as passed.
        this(status,
                (mask & 2) != 0 ? null : signedData,
                (mask & 4) != 0 ? null : token,
                (mask & 8) != 0 ? null : expiryMillis,
                (mask & 16) != 0 ? null : version,
                (mask & 32) != 0 ? null : flags);
    }

    @Override
    public String toString() {
        // The token appears only as an ellipsis or null, so logs show whether one exists but not
        // its value. signedData is printed in full.
        return "LicenseResult(status=" + status + ", signedData=" + signedData + ", token=" + (token == null ? null : "…")
                + ", expiryMillis=" + expiryMillis + ", version=" + version + ", flags=" + flags + ')';
    }
}
