/*
 * Keys live only in this process's memory and match by the Base64 form of their encoding.
 */
package unnamed;

import java.security.PublicKey;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN part: the keys this device's ADB daemon trusts (adbd's adb_keys), which is not here.
 * The pairing stand-in adds the key a client pairs with; the daemon stand-in lets a TLS client in
 * only with a certificate whose key is here.
 */
public final class AdbTrustedKeys {
    private static final Set<String> KEYS = ConcurrentHashMap.newKeySet();

    private AdbTrustedKeys() {
    }

    public static void trust(PublicKey key) {
        KEYS.add(Base64.getEncoder().encodeToString(key.getEncoded()));
    }

    public static boolean isTrusted(PublicKey key) {
        return KEYS.contains(Base64.getEncoder().encodeToString(key.getEncoded()));
    }
}
