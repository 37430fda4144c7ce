/*
 * Configures TLS sockets through the Conscrypt provider. ALPN support comes from ConscryptHolder,
 * and only sockets that Conscrypt owns get session tickets, application protocols and protocol
 * lookup.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

internal class ConscryptAlpn(): SocketAdapter {
    override fun isAlpnSupported(): Boolean {
        return ConscryptHolder.isSupported
    }

    override fun isConscrypt(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards String>
    ) {
        // Sockets not backed by Conscrypt are left untouched, so this method does nothing for
        // them.
        if (!isConscrypt(socket)) return
        Conscrypt.setUseSessionTickets(socket, true)
        val protocolsArray = TlsPlatform.protocolNames(protocols).toTypedArray()
        Conscrypt.setApplicationProtocols(socket, protocolsArray)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isConscrypt(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            // A null here can mean the socket is not a Conscrypt socket, so null alone does not
            // show that negotiation failed.
            null
        }
    }

    internal companion object {
        val defaultSettings: Logger3 = Logger3(null, 25)
        val sharedHelper: ConscryptProvider = ConscryptProvider()
    }
}
