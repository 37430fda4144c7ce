/*
 * A minimal handle on an ADB connection that callers can only close.
 */
package unnamed;

/** A connection to an ADB daemon (PortManager.openConnection); disconnect closes it. */
public interface AdbClient {
    void disconnect();
}
