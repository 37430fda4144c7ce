/*
 * Two calls per socket: a yes-or-no test of whether this provider handles the socket, and a
 * factory that builds the adapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Makes the socket adapter of a TLS provider for the sockets it matches (OkHttp's
 * DeferredSocketAdapter.Factory).
 */
public interface SocketAdapterProvider {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter createSocketAdapter(SSLSocket sslSocket);
}
