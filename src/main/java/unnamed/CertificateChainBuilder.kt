/*
 * Rebuilds a presented certificate chain into a path that ends at a trusted root. Starting from
 * the leaf, clean first asks the trust index for a trusted issuer, and otherwise takes the
 * matching signer out of the remaining presented certificates. isIssuedBy checks each link by
 * name, path-length constraint and signature.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

class CertificateChainBuilder(
    val trustAnchorFinder: TrustRootIndex,
) : CertificateChainCleaner() {
    override fun clean(
        chain: List<Certificate>,
        hostname: String,
    ): List<Certificate> {
        val queue = ArrayDeque(chain)
        // The first presented certificate is treated as the leaf; an empty chain makes removeFirst
        // throw.
        val result = mutableListOf<Certificate>(queue.removeFirst())
        var foundTrustedCert = false

        // Follow at most 9 signers
        search@ for (c in 0 until 9) {
            val toVerify = result[result.size - 1] as X509Certificate
            val trustedCert = trustAnchorFinder.findByIssuerAndSignature(toVerify)
            if (trustedCert != null) {
                // A leaf that is itself the trusted certificate is not added a second time.
                if (result.size > 1 || toVerify != trustedCert) {
                    result += trustedCert
                }
                // A self-signed trusted certificate ends the chain; otherwise the loop goes on to
                // look for that certificate's own signer.
                if (isIssuedBy(trustedCert, trustedCert, result.size - 2)) {
                    return result
                }
                foundTrustedCert = true
                continue@search
            }

            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as X509Certificate
                if (isIssuedBy(toVerify, next, result.size - 1)) {
                    iterator.remove()
                    result += next
                    continue@search
                }
            }

            // Once a trusted certificate has been reached, a missing further signer still gives a
            // usable chain.
            if (foundTrustedCert) {
                return result
            }

            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    fun isIssuedBy(from: X509Certificate, to: X509Certificate, depth: Int): Boolean {
        if (from.issuerDN != to.subjectDN) return false
        // depth counts the certificates already below the issuer. With only the leaf collected,
        // depth is 0, so any CA passes but a non-CA (-1) fails.
        if (to.basicConstraints < depth) return false
        return try {
            from.verify(to.publicKey)
            true
        } catch (_: GeneralSecurityException) {
            false
        }
    }

    override fun equals(other: Any?) =
        other === this ||
                other is CertificateChainBuilder && other.trustAnchorFinder == trustAnchorFinder
    override fun hashCode() = trustAnchorFinder.hashCode()
}
