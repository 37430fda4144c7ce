/*
 * A single licence outcome object with no message.
 */
package unnamed;

/**
 * Licence outcome: Google Play reports this install as licensed, without a fresh token from the
 * licence server; the data of the cached token are used.
 */
public final class LicensedStatus extends LicenseStatus {
    public static final LicensedStatus INSTANCE = new LicensedStatus();

    /**
     * The private constructor keeps INSTANCE the only object, so identity comparisons hold.
     */
    private LicensedStatus() {
        super(null);
    }
}
