/*
 * Builds the 16-word ChaCha20 state from the inherited key, a 32-bit block counter and a 96-bit
 * nonce.
 */
package unnamed;

import java.security.InvalidKeyException;

/**
 * A Java implementation of the ChaCha20 stream cipher
 */
public final class ChaCha20Cipher extends ChaChaStreamCipher {
    @Override
    public final int[] createInitialState(int[] nonce, int counter) {
        // The nonce arrives as 32-bit words, so exactly three are required; e.g. two words is
        // reported as a 64-bit nonce.
        if (nonce.length != 3) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }

        // Words 0 to 11 are filled by initializeState, word 12 holds the counter and words 13 to
        // 15 the nonce.
        int[] state = new int[16];

        // Constant
        ChaChaStreamCipher.initializeState(state, key);

        // Counter
        state[12] = counter;

        // Nonce
        System.arraycopy(nonce, 0, state, 13, nonce.length);

        return state;
    }

    @Override
    public final int getNonceSize() {
        // 96-bit nonce
        return 12;
    }

    public ChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }
}
