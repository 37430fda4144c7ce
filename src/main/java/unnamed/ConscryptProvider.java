/*
 * Socket adapter factory that claims an SSL socket only when ConscryptHolder reports the library
 * available and the socket is a Conscrypt socket. For any socket it hands back a new
 * DefaultSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements SocketAdapterFactory {
    @Override
    public boolean isSupported(SSLSocket sSLSocket) {
        ConscryptProvider provider = ConscryptHolder.socketAdapterFactory;
        return ConscryptHolder.available && Conscrypt.isConscrypt(sSLSocket);
    }

    /**
     * True for Conscrypt 2.1 or later: 3.0 passes on the major check, 2.0 fails on the minor
     * check, and 1.x fails.
     */
    public boolean isVersionSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version == null) {
            return false;
        }
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    @Override
    public SocketAdapter newSocketAdapter(SSLSocket sSLSocket) {
        return new DefaultSocketAdapter();
    }
}
