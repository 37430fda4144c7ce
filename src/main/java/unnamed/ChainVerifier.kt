/*
 * Checks a server certificate chain for a hostname through X509TrustManagerExtensions and returns
 * the chain it built, or throws SSLPeerUnverifiedException.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class ChainVerifier(
    @JvmField val trustManager: X509TrustManager,
    @JvmField val extensions: X509TrustManagerExtensions,
) : b4() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun C(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        return try {
            // checkServerTrusted returns the trusted chain it built; a CertificateException
            // becomes SSLPeerUnverifiedException, with the original exception kept as its cause.
            extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            throw SSLPeerUnverifiedException(e.message).initCause(e)
        }
    }

    /**
     * Two verifiers are equal only when they wrap the same trust manager instance, and hashCode
     * uses that instance's identity hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is ChainVerifier
                && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

    companion object
}
