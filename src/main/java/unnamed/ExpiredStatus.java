/*
 * A singleton outcome built with a null argument to LicenseStatus. Compare against INSTANCE by
 * identity.
 */
package unnamed;

/**
 * Licence outcome: the licence the token carries has run out.
 */
public final class ExpiredStatus extends LicenseStatus {
    public static final ExpiredStatus INSTANCE = new ExpiredStatus();

    private ExpiredStatus() {
        super(null);
    }
}
