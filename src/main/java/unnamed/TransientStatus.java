/*
 * A singleton outcome with no data of its own; the private constructor makes INSTANCE the only
 * value, so it can be compared by identity.
 */
package unnamed;

/**
 * Licence outcome: the check could not be completed for now (no connection, timeout, a server or
 * Play Store error to retry later); the result is kept as it is and the check runs again later.
 */
public final class TransientStatus extends LicenseStatus {
    public static final TransientStatus INSTANCE = new TransientStatus();

    private TransientStatus() {
        super(null);
    }
}
