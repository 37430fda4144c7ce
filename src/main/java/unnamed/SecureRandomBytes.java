/*
 * Returns a new array of the requested length, filled by a SecureRandom taken from a shared pool.
 * A length of 0 gives an empty array, and a negative length throws.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomBytes {
    public static final SecureRandomPool SECURE_RANDOMS = new SecureRandomPool(6);

    public static byte[] randomBytes(int amount) {
        byte[] bytes = new byte[amount];

        ((SecureRandom) SECURE_RANDOMS.get()).nextBytes(bytes);
        return bytes;
    }
}
