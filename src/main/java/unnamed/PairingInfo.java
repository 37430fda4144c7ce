/*
 * A value holder for a developer-setting key, compared by its string, with null allowed.
 */
package unnamed;

/**
 * A step the device needs before wireless debugging can be used (shown by AdbPairingNotifier as
 * "Preparing ADB on MIUI"): code is the key of the developer setting to highlight when the
 * notification opens the developer settings, or null to open them without one.
 */
public final class PairingInfo {
    public final String code;

    public PairingInfo(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with null codes are equal, and hashCode returns 0 for null, which keeps
        // the hash consistent with that equality.
        return obj instanceof PairingInfo && CoroutineUtils.areEqual(this.code, ((PairingInfo) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code == null ? 0 : this.code.hashCode();
    }
}
