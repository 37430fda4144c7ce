/*
 * A singleton with no state of its own; the private constructor allows only INSTANCE, so checks
 * can compare by identity.
 */
package unnamed;

/**
 * Licence outcome: the licence was refused: Google Play reports the install as not licensed, or
 * its answer did not verify.
 */
public final class RejectedState extends LicenseStatus {
    public static final RejectedState INSTANCE = new RejectedState();

    private RejectedState() {
        super(null);
    }
}
