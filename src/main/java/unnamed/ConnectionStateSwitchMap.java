/*
 * Lookup table from VpnConnectionState ordinal to switch case number: NOT_CONNECTED → 1, CONNECTED
 * → 2, and any other constant → 0.
 */
package unnamed;

public abstract class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$VpnConnectionState = new int[VpnConnectionState.values().length];

    static {
        try {
            $SwitchMap$unnamed$VpnConnectionState[VpnConnectionState.NOT_CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$VpnConnectionState[VpnConnectionState.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
