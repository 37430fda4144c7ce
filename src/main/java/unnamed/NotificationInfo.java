/*
 * A value type for one notification state. equals and hashCode cover all four fields, so two
 * identical states compare equal and hash alike.
 */
package unnamed;

/**
 * What AdbPairingService's notification shows (AdbPairingNotifier): a preparation step when
 * pairingInfo is set, else a prompt to turn on USB debugging (adbEnabled) or wireless debugging
 * (wirelessEnabled), else the pairing-code entry in pairingState.
 */
public final class NotificationInfo {
    public final PairingInfo pairingInfo;
    public final boolean adbEnabled;
    public final boolean wirelessEnabled;
    public final PairingState pairingState;

    public NotificationInfo(PairingInfo pairingInfo, boolean adbEnabled, boolean wirelessEnabled, PairingState pairingState) {
        this.pairingInfo = pairingInfo;
        this.adbEnabled = adbEnabled;
        this.wirelessEnabled = wirelessEnabled;
        this.pairingState = pairingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NotificationInfo)) {
            return false;
        }
        NotificationInfo other = (NotificationInfo) obj;
        // pairingInfo is compared null-safely by value, but pairingState is compared by reference
        // (==).
        return CoroutineUtils.areEqual(this.pairingInfo, other.pairingInfo) && this.adbEnabled == other.adbEnabled
                && this.wirelessEnabled == other.wirelessEnabled && this.pairingState == other.pairingState;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier hash, with a null pairingInfo counting as 0. With adb on
        // and wireless off it gives ((0·31+1)·31+0)·31 plus pairingState's hash, i.e. 961 plus
        // that hash.
        int result = this.pairingInfo == null ? 0 : this.pairingInfo.hashCode();
        result = result * 31 + (this.adbEnabled ? 1 : 0);
        result = result * 31 + (this.wirelessEnabled ? 1 : 0);
        // pairingState must be non-null here; a null throws NullPointerException.
        return result * 31 + this.pairingState.hashCode();
    }
}
