/*
 * Defines the three steps that make a new key of one type. Callers are expected to run them in
 * order: parse the bytes, validate the result, then create from the same parsed format.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes new keys of one key type (Tink's KeyTypeManager.KeyFactory): a serialized key format is
 * parsed, checked, and a key is created from it (TaggedWrapper.generateKey runs the three).
 */
public abstract class KeysetManager {
    public abstract KeyHandle parseKeyFormat(KeyRequest serializedKeyFormat) throws GeneralSecurityException;

    public abstract void validateKeyFormat(KeyHandle keyFormat) throws GeneralSecurityException;

    /**
     * The result is Object, so the caller casts it to the key message it expects.
     */
    public abstract Object createKey(KeyHandle keyFormat) throws GeneralSecurityException;
}
