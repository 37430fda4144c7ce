/*
 * Carries no message or cause, so callers learn only that the check did not succeed.
 */
package unnamed;

/**
 * Thrown by the licence validation (SuspendValidator) when a check ended refused or in error.
 */
public final class LicenseException extends Exception {
    public LicenseException() {
        super();
    }
}
