/*
 * Keeps a process-wide map from key type URL to factory. fromTemplate looks up the factory for a
 * template's type and applies it to the template's serialized key format. The template's output
 * prefix type plays no part in making the key material.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Turns a key template into new key material (Tink's Registry.newKeyData): the factory
 * registered for the template's key type makes it from the template's serialized key format.
 */
public final class KeyParamsConverter {
    /**
     * A concurrent map, so registrations and lookups may run on different threads without extra
     * locking.
     */
    private static final ConcurrentHashMap<String, Function1> keyFactories = new ConcurrentHashMap<>();

    // A later registration for the same key type replaces the earlier one.
    public static void registerKeyFactory(String typeUrl, Function1 newKeyData) {
        // ConcurrentHashMap rejects null keys and values, so a null URL or factory throws
        // NullPointerException.
        keyFactories.put(typeUrl, newKeyData);
    }

    public static KeyParams fromTemplate(KeyTemplate keyTemplate) throws GeneralSecurityException {
        Function1 newKeyData = keyFactories.get(keyTemplate.getTypeUrl());
        // A type with no registered factory throws a checked exception instead of returning null.
        if (newKeyData == null) {
            throw new GeneralSecurityException("No key manager found for key type " + keyTemplate.getTypeUrl());
        }
        // The factory gets the KeyRequest bytes and its result is cast, so a factory that returns
        // anything other than KeyParams fails with ClassCastException.
        return (KeyParams) newKeyData.invoke(keyTemplate.getValue());
    }
}
