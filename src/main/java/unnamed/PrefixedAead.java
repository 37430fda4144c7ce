/*
 * AEAD wrapper over a keyset. Encryption puts the primary entry's output prefix in front of its
 * ciphertext. Decryption routes by that prefix, then falls back to the default entries.
 * keyset.secondary is the entry used for encryption.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedAead implements AeadPrimitive {
    public MultiTypeHolder keyset;

    public PrefixedAead(MultiTypeHolder keyset) {
        this.keyset = keyset;
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        return ColorMathKt.concat(((KeyEntry) this.keyset.secondary).getOutputPrefix(), ((AeadPrimitive) ((KeyEntry) this.keyset.secondary).primitive).encrypt(bArr, bArr2));
    }

    @Override 
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // Only inputs longer than 5 bytes are split. For example, 30 bytes give a 5-byte prefix
        // and a 25-byte ciphertext, which is tried against each entry listed for that prefix; each
        // failure is logged and the next entry is tried.
        if (bArr.length > 5) {
            byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr, 0, 5);
            byte[] ciphertext = Arrays.copyOfRange(bArr, 5, bArr.length);
            List<KeyEntry> listForKey = (List<KeyEntry>) this.keyset.getListForKey(bArrCopyOfRange);
            for (KeyEntry entry : listForKey) {
                try {
                    return ((AeadPrimitive) entry.primitive).decrypt(ciphertext, bArr2);
                } catch (GeneralSecurityException e) {
                    KeysetLog.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // If the input is short, or no prefixed entry succeeds, the whole input is tried against
        // each default entry, silently; the method throws only if every attempt fails.
        for (KeyEntry entry2 : (List<KeyEntry>) this.keyset.getDefaultList()) {
            try {
                return ((AeadPrimitive) entry2.primitive).decrypt(bArr, bArr2);
            } catch (GeneralSecurityException unused) {
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
