/*
 * The revoked licence outcome is one shared instance, and its private constructor passes null to
 * LicenseStatus.
 */
package unnamed;

/**
 * Licence outcome: the licence was withdrawn (refund, revoked purchase).
 */
public final class RevokedStatus extends LicenseStatus {
    public static final RevokedStatus INSTANCE = new RevokedStatus();

    private RevokedStatus() {
        super(null);
    }
}
