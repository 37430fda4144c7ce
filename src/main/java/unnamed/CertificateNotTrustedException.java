/*
 * An IOException with a fixed message and the cause, so a caller that catches IOException also
 * catches it, while others can test for this type.
 */
package unnamed;

import java.io.IOException;

/**
 * adbd refused the TLS client certificate of the app's key (ServiceFactory.connect): the key is
 * not among those it trusts, so this device is not paired with the app.
 */
public final class CertificateNotTrustedException extends IOException {
    public CertificateNotTrustedException(Throwable cause) {
        super("Certificate not trusted by adbd", cause);
    }
}
