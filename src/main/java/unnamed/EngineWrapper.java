package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Tink's EngineWrapper (com.google.crypto.tink.subtle; Tink is not served): makes a JCE engine
 * (Cipher, KeyFactory, Mac, Signature …) of algorithm from provider, or from the default lookup
 * when provider is null.
 */
public interface EngineWrapper {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
