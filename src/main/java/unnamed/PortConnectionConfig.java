/*
 * Bundles the values one ADB connection needs. Each field is set once in the constructor with no
 * checks, and the publicKey array is kept exactly as the caller passed it.
 */
package unnamed;

/**
 * What an ADB connection to this device needs (PortManager.buildConfig): the port, the key's name
 * and its public key in ADB form, and the key itself.
 */
public final class PortConnectionConfig {
    public final int port;
    public final String name;
    public final byte[] publicKey;
    public final AdbKeyPair key;

    public PortConnectionConfig(int port, String name, byte[] publicKey, AdbKeyPair key) {
        this.port = port;
        this.name = name;
        this.publicKey = publicKey;
        this.key = key;
    }
}
