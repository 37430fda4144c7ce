/*
 * Pairing status values that are read by ordinal, so reordering or inserting constants changes
 * what the notification shows.
 */
package unnamed;

/**
 * Where wireless ADB pairing stands, as AdbPairingService's notification shows it (by ordinal):
 * waiting for a pairing code, the code was wrong, pairing failed, or pairing worked but the
 * connection with the app's key did not (setting up failed).
 */
public enum PairingState {
    WaitingCode,
    WrongCode,
    PairingFailed,
    SetupFailed;
}
