/*
 * A single shared outcome; the private constructor makes INSTANCE the only one, so it can be
 * compared by identity.
 */
package unnamed;

/**
 * Licence outcome: the licence server issued a fresh token, which is kept as it is.
 */
public final class ValidStatus extends LicenseStatus {
    public static final ValidStatus INSTANCE = new ValidStatus();

    private ValidStatus() {
        super(null);
    }
}
