/*
 * Shared base of the licence outcomes. Each carries an optional message fixed at construction.
 */
package unnamed;

/**
 * The outcome of one licence check, as the refresh (RefreshSuspendAction) and the validation
 * (SuspendValidator) read it: each outcome is a single shared instance, compared by identity.
 * message is the text an outcome carries for the token state, null for most of them.
 */
public abstract class LicenseStatus {
    public final String message;

    public LicenseStatus(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints the subclass's simple name, for example LicensedStatus, so logs name the outcome.
        return getClass().getSimpleName();
    }
}
