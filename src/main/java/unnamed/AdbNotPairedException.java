/*
 * Checked exception raised when the connect port rejects the app's key; the message is adbd's or
 * TLS's reason.
 */
package unnamed;

/**
 * ADB refused the app's key on the connect port: this device is not (or no longer) paired with
 * the app. AdbConnector then calls its pairing handler.
 */
public final class AdbNotPairedException extends Exception {
    public AdbNotPairedException(String message) {
        super(message);
    }
}
