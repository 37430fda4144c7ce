/*
 * A singleton outcome. The private constructor passes null to LicenseStatus, so INSTANCE is the
 * only ErrorStatus and callers can compare by identity.
 */
package unnamed;

/**
 * Licence outcome: the check itself is broken (an application error of the licensing client, a
 * missing service); the cache is not used.
 */
public final class ErrorStatus extends LicenseStatus {
    public static final ErrorStatus INSTANCE = new ErrorStatus();

    private ErrorStatus() {
        super(null);
    }
}
