/*
 * Accepts every certificate chain offered on a TLS connection, on the client or the server side,
 * because no check ever throws. It names no issuers it would accept.
 */
package unnamed;

import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * The trust side of the TLS of wireless debugging (ThemeTask kind 17, beside SingleAliasKeyManager):
 * the ADB daemon's certificate is self-signed and is not checked against any authority; the
 * daemon knows the app by its key (AdbKeyPair), which pairing has made known to it.
 */
public final class TrustAllManager extends X509ExtendedTrustManager {
    /**
     * A trust manager rejects a chain only by throwing CertificateException. These bodies never
     * throw, so any chain, auth type, socket or engine passes, even a null or empty chain.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null, so callers that iterate the issuers simply see
        // none.
        return new X509Certificate[0];
    }
}
