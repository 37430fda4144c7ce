/*
 * A named licence outcome whose key doubles as its message, passed unchanged to LicenseStatus.
 */
package unnamed;

/**
 * A licence outcome named by a key (DefaultSpec, and the outcomes DrmEventReporter reports); the
 * key is the outcome's message.
 */
public abstract class KeyedSpec extends LicenseStatus {
    public KeyedSpec(String key) {
        super(key);
    }
}
