/*
 * Indexes a fixed set of X.509 certificates by subject name so that the certificate that signed a
 * given certificate can be found. The constructor groups the certificates into insertion-ordered
 * sets keyed by subject. findIssuerCertificate takes the set stored under the certificate's issuer
 * name and tests each member's public key against the signature.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateTrustIndex implements IssuerCertificateIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of the certificates with that subject,
     * built once in the constructor. An empty array leaves it empty, so every lookup returns null.
     */
    public final LinkedHashMap issuerMap;

    public CertificateTrustIndex(final X509Certificate... array) {
        final LinkedHashMap issuerMap = new LinkedHashMap();
        for (final X509Certificate x509Certificate : array) {
            final X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set value;
            // Certificates that share a subject share one set, and equal certificates collapse
            // into one entry.
            if ((value = (Set)issuerMap.get(subjectX500Principal)) == null) {
                value = new LinkedHashSet();
                issuerMap.put(subjectX500Principal, value);
            }
            value.add(x509Certificate);
        }
        this.issuerMap = issuerMap;
    }

    @Override
    public final X509Certificate findIssuerCertificate(final X509Certificate x509Certificate) {
        final X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        final Iterable candidates = (Set)this.issuerMap.get(issuerX500Principal);
        if (candidates == null) {
            return null;
        }
        // The first candidate whose public key verifies the certificate's signature is the issuer.
        for (final Object candidate : candidates) {
            final Certificate x509Certificate3 = (X509Certificate)candidate;
            // Any exception from verify, not only a signature mismatch, just moves on to the next
            // candidate in insertion order.
            boolean b2 = false;
            try {
                x509Certificate.verify(x509Certificate3.getPublicKey());
                b2 = true;
            }
            catch (Exception ex) {
            }
            if (b2) {
                return (X509Certificate)candidate;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof CertificateTrustIndex && CoroutineUtils.equal(((CertificateTrustIndex)o).issuerMap, this.issuerMap));
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
