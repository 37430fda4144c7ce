/*
 * TLS key manager that offers one client credential, the certificate and private key of an
 * AdbKeyPair, under the fixed alias "key". It picks that alias for a client whenever RSA is among
 * the requested key types. It returns the certificate and private key only for that alias, and it
 * offers no server alias or alias lists.
 */
package unnamed;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509ExtendedKeyManager;

public final class SingleAliasKeyManager extends X509ExtendedKeyManager {
    public final String alias;
    public final AdbKeyPair credential;

    public SingleAliasKeyManager(AdbKeyPair credential) {
        super();
        this.credential = credential;
        this.alias = "key";
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String chooseClientAlias(String[] strArr, Principal[] principalArr, Socket socket) {
        // strArr must be non-null, since the loop dereferences it. For example, [EC, RSA] returns
        // the alias, while [EC] returns null and no client certificate is chosen.
        for (String str : strArr) {
            if (CoroutineUtils.equal(str, "RSA")) {
                return this.alias;
            }
        }
        return null;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String chooseServerAlias(String str, Principal[] principalArr, Socket socket) {
        return null;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final X509Certificate[] getCertificateChain(String str) {
        if (CoroutineUtils.equal(str, this.alias)) {
            // The chain holds only the credential's own certificate, with no intermediate
            // certificates.
            return new X509Certificate[]{this.credential.certificate};
        }
        return null;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String[] getClientAliases(String str, Principal[] principalArr) {
        return null;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final PrivateKey getPrivateKey(String str) {
        // Any alias other than the fixed one, including null, yields no key.
        if (CoroutineUtils.equal(str, this.alias)) {
            return this.credential.privateKey;
        }
        return null;
    }

    @Override // javax.net.ssl.X509KeyManager
    public final String[] getServerAliases(String str, Principal[] principalArr) {
        return null;
    }
}
