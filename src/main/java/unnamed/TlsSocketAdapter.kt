/*
 * Configures TLS through the platform SSLSockets API. It enables session tickets, sets the ALPN
 * protocol names before the handshake and reads back the negotiated protocol.
 */
package unnamed

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket

class TlsSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
    SSLSockets.isSupportedSocket(sslSocket)

  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<@JvmSuppressWildcards Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // The parameters are written back to the socket because the changes are made on a copy.
      val sslParameters = sslSocket.sslParameters
        .apply {
          applicationProtocols = ProtocolNegotiation.protocolNames(protocols).toTypedArray()
        }
      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // Rethrown as IOException so callers handle it like other connection failures.
      throw IOException("Android internal error", e)
    }
  }

  override fun selectedProtocol(sslSocket: SSLSocket): String? {
    return try {
      // An empty or unsupported protocol result is reported as null.
      sslSocket.applicationProtocol?.takeIf { it != "" && it != null }
    } catch (e: UnsupportedOperationException) {
      null
    }
  }

  override fun isSupported(): Boolean {
    return logger.isAvailable()
  }

  companion object {
    private val logger = Logger3(null, 23)
  }
}
