/*
 * Builds one PublicKey when the class loads: the algorithm name and the encoded key text come from
 * StringDecoder, and the decoded bytes are read as an X.509 public key spec.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public abstract class PublicKeyHolder {
    public static final PublicKey publicKey;

    static {
        try {
            String algorithm = StringDecoder.decode(-69169182563505L);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            String keyEncoded = StringDecoder.decode(-69186362432689L);
            byte[] keyBytes = CoroutineUtils.decodeBytes(keyEncoded);
            publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (Throwable $p$) {
            // Any failure escapes the static initializer, so loading the class fails with
            // ExceptionInInitializerError and publicKey stays unusable.
            throw rethrow($p$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
