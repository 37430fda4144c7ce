package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * Verifier to check that the hostname in a SSL session matches the
 * name in the certificate.
 */
object DefaultHostnameVerifier : HostnameVerifier {
    /**
     * Check whether the given certificate can be used for the given hostname.
     */
    fun matchesHostname(hostname: String, certificate: X509Certificate): Boolean {
        if (hostname.isIpAddress()) {
            // IP literals are compared in canonical form, so different spellings of one address
            // match.
            val hostnameAsIp = hostname.toCanonicalHost()
            // 7 is the iPAddress subject alternative name type.
            val ips = getSubjectAltNames(certificate, 7)
            // Without iPAddress entries an IP hostname never matches; dNSName entries are not
            // tried.
            if (ips.isEmpty()) return false
            for (s in ips) {
                if (hostnameAsIp == s.toCanonicalHost()) {
                    return true
                }
            }
            return false
        }
        // Despite the name, the hostname is only lowercased, not trimmed.
        val trimmedHostname = toLowerCaseEnglish(hostname)

        // 2 is the dNSName subject alternative name type.
        val dns = getSubjectAltNames(certificate, 2)
        if (dns.isEmpty()) return false
        for (s in dns) {
            var entry: String? = s
            // Empty names, names starting with a dot, or ending with two dots are skipped on
            // either side.
            if (trimmedHostname.isNotEmpty() &&
                !trimmedHostname.startsWith(".") &&
                !trimmedHostname.endsWith("..") &&
                entry != null &&
                entry.isNotEmpty() &&
                !entry.startsWith(".") &&
                !entry.endsWith("..")
            ) {
                // Both names are compared in their absolute form, ending with a dot.
                val normalizedHostname = if (trimmedHostname.endsWith(".")) {
                    trimmedHostname
                } else {
                    "$trimmedHostname."
                }
                entry = if (entry.endsWith(".")) {
                    entry
                } else {
                    "$entry."
                }
                entry = toLowerCaseEnglish(entry)
                if ("*" !in entry) {
                    // No wildcard: the names must be equal.
                    if (normalizedHostname == entry) return true
                    continue
                }
                // Rejects entries like "a*.example.com." or "*.*.example.com.".
                if (!entry.startsWith("*.") || entry.indexOf('*', 1) != -1) {
                    // Only a single wildcard as the leftmost label is supported.
                    continue
                }
                // A bare "*." would match everything, and a shorter hostname cannot cover the
                // pattern.
                if (normalizedHostname.length < entry.length || ("*." == entry)) {
                    continue
                }
                // Keeps the leading dot: "*.example.com." becomes ".example.com.".
                entry = entry.substring(1)
                if (!normalizedHostname.endsWith(entry)) {
                    continue
                }
                // The wildcard may stand for exactly one label, so the part of the
                // hostname before the matched suffix must not contain a dot.
                val prefixLength = normalizedHostname.length - entry.length
                // For "a.b.example.com." against ".example.com.", the prefix "a.b" has a dot, so
                // no match.
                if (prefixLength > 0 && normalizedHostname.lastIndexOf('.', prefixLength - 1) != -1) {
                    continue
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns all subject alternative names of the given type from the
     * certificate.
     */
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        return try {
            val result = ArrayList<String>()
            // A certificate without subject alternative names yields an empty list.
            val subjectAlternativeNames: Collection<List<*>?> = certificate.subjectAlternativeNames ?: return emptyList()
            for (c in subjectAlternativeNames) {
                if (c != null && c.size >= 2 && c[0] == type) {
                    // Entries with a null value are skipped.
                    val altName = c[1] ?: continue
                    result.add(altName as String)
                }
            }
            result
        } catch (ignored: CertificateParsingException) {
            emptyList()
        }
    }

    /**
     * Returns the given string lowercased with the US locale when it is
     * plain ASCII; any other string is returned unchanged.
     *
     * @param string The string to be converted.
     */
    fun toLowerCaseEnglish(string: String): String {
        // Equal UTF-8 and UTF-16 lengths mean every character is ASCII, so US-locale lowercasing
        // is predictable.
        return if (string.length == DbUtil.utf8Size(string).toInt()) string.lowercase(Locale.US) else string
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Hostnames that are not plain ASCII are rejected.
        if (hostname.length != DbUtil.utf8Size(hostname).toInt()) return false
        return try {
            // Only the first peer certificate is checked against the hostname.
            val certificate = session.peerCertificates[0] as X509Certificate
            matchesHostname(hostname, certificate)
        } catch (ignored: SSLException) {
            false
        }
    }
}
