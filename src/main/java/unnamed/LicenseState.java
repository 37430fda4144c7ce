/*
 * Snapshot of the licence state. status is copied from result when the object is built, and
 * effectiveStatus lets a set override win over it. The fields are final, so a changed state means
 * a new LicenseState.
 */
package unnamed;

/**
 * The licence state the app runs on: the last check's result and outcome, an outcome set over it
 * (overrideStatus, null when none), and the type of premium the account holds (type: 0 none or a
 * subscription, 1 a one-time purchase, 2 included with the paid app), as the paywall shows it.
 */
public final class LicenseState {
    public static final LicenseStateCompanion Companion = new LicenseStateCompanion();

    public final LicenseResult result;
    public final LicenseStatus status;
    public final LicenseStatus overrideStatus;
    public final int type;

    public LicenseState(LicenseResult result, LicenseStatus overrideStatus, int type) {
        this.result = result;
        // Reading result.status here makes the constructor throw on a null result.
        this.status = result.status;
        this.overrideStatus = overrideStatus;
        this.type = type;
    }

    /** The outcome in force: the override when set, else the check's. */
    public final LicenseStatus effectiveStatus() {
        // For example, an override of LicensedStatus.INSTANCE is returned whatever status the
        // check produced.
        return overrideStatus != null ? overrideStatus : status;
    }

    @Override
    public String toString() {
        return "LicenseState(status=" + status + ", overrideStatus=" + overrideStatus + ", type=" + type + ')';
    }
}
