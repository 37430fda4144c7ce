/*
 * Looks up the trusted root for a certificate by reflectively calling a lookup method on an
 * X509TrustManager and returning the certificate of the TrustAnchor it yields. Equality and
 * hashing combine the trust manager and the method, so two indexes are equal only when both match.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findMethod: Method,
) : RootCertIndex {
    override fun findTrustedCert(certificate: X509Certificate): X509Certificate? {
        try {
            val trustAnchor =
                    findMethod.invoke(trustManager, certificate) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // Failing to access the method means the lookup can't run at all, so this is raised as
            // an AssertionError instead of being reported as no match.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the lookup method means no trusted certificate was found,
            // reported to callers as null.
            return null
        }

    }
    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findMethod)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false

        if (trustManager != other.trustManager) return false
        if (findMethod != other.findMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findMethod.hashCode()
        return result
    }
}
