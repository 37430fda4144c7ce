/*
 * XChaCha20 stream cipher that turns a 24-byte nonce into a standard ChaCha20 block setup by first
 * deriving a subkey with HChaCha20.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaChaCipherBase {
    public XChaCha20Cipher(byte[] bArr, int i) throws InvalidKeyException {
        super(bArr, i);
    }

    @Override
    public final int[] createInitialState(int[] iArr, int i) {
        // The nonce arrives as six 32-bit words, and any other length fails; for example, three
        // words report a 96-bit nonce.
        if (iArr.length == 6) {
            int[] iArr2 = key;
            int[] result = new int[16];
            // Derive the subkey from the key and the first 128 bits of the nonce
            int[] state = new int[16];
            ChaChaCipherBase.setSigmaAndKey(state, iArr2);
            state[12] = iArr[0];
            state[13] = iArr[1];
            state[14] = iArr[2];
            state[15] = iArr[3];
            ChaChaCipherBase.shuffleState(state);
            // The subkey is words 0 to 3 and 12 to 15 of the shuffled state; moving 12 to 15 into
            // 4 to 7 lets copyOf take all eight.
            state[4] = state[12];
            state[5] = state[13];
            state[6] = state[14];
            state[7] = state[15];
            ChaChaCipherBase.setSigmaAndKey(result, Arrays.copyOf(state, 8));
            // Word 12 is the block counter and word 13 is zero, while the last two nonce words
            // fill 14 and 15.
            result[12] = i;
            result[13] = 0;
            result[14] = iArr[4];
            result[15] = iArr[5];
            return result;
        }
        throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(iArr.length * 32)));
    }

    @Override
    public final int nonceSizeInBytes() {
        return 24;
    }
}
