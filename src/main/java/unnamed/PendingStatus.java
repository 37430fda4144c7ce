/*
 * One instance with a private constructor, compared by identity; it hands null to LicenseStatus.
 */
package unnamed;

/**
 * Licence outcome: the check has not answered yet; the data of the cached token are used.
 */
public final class PendingStatus extends LicenseStatus {
    public static final PendingStatus INSTANCE = new PendingStatus();

    private PendingStatus() {
        super(null);
    }
}
