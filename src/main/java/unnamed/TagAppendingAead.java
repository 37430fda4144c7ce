/*
 * Authenticated encryption built from a stream cipher and a MAC. encrypt returns the ciphertext
 * followed by a MAC over the associated data, the ciphertext and the associated data's length in
 * bits. decrypt splits off the trailing tag, verifies it over the same bytes, and only then
 * decrypts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypt-then-MAC implementation that appends the MAC tag to the ciphertext.
 */
public final class TagAppendingAead implements ProviderType {

    public final StreamCipherEngine cipher;
    public final MacEngine mac;
    public final int tagSize;

    /**
     * tagSize must equal the length of the MAC's output, because decrypt splits the input at that
     * many bytes from the end.
     */
    public TagAppendingAead(final StreamCipherEngine cipher, final MacEngine mac, final int tagSize) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);

        // Null associated data is treated as empty, so null and empty produce the same tag and are
        // interchangeable at decryption.
        if (associatedData == null) {
            associatedData = new byte[0];
        }

        // Length in bits written as an 8-byte big-endian long. For example, 5 bytes of associated
        // data give 40, encoded as 00 00 00 00 00 00 00 28.
        byte[] associatedDataSize = ByteBuffer.allocate(8).putLong(8L * associatedData.length).array();

        // Copies all 8 bytes, so the contents are the same as the length array.
        byte[] associatedDataSultion = Arrays.copyOf(associatedDataSize, 8);

        // Including the length stops bytes from shifting between the associated data and the
        // ciphertext without changing the tag.
        byte[] tag = this.mac.computeMac(ColorMathKt.concat(associatedData, ciphertext, associatedDataSultion));
        return ColorMathKt.concat(ciphertext, tag);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertextAndTag, byte[] associatedData)
            throws GeneralSecurityException {
        // Input shorter than the tag is rejected. Input exactly tagSize long passes and leaves an
        // empty ciphertext.
        if (ciphertextAndTag.length < this.tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        byte[] ciphertext =
                Arrays.copyOfRange(ciphertextAndTag, 0, ciphertextAndTag.length - this.tagSize);
        // The tag is the last tagSize bytes, matching where encrypt appended it.
        byte[] tag =
                Arrays.copyOfRange(
                        ciphertextAndTag, ciphertextAndTag.length - this.tagSize, ciphertextAndTag.length);

        if (associatedData == null) {
            associatedData = new byte[0];
        }

        byte[] associatedDataSize = ByteBuffer.allocate(8).putLong(8L * associatedData.length).array();

        byte[] associatedDataSultion = Arrays.copyOf(associatedDataSize, 8);


        // Verification runs before decryption, so the cipher is reached only if verifyMac returns
        // normally.
        this.mac.verifyMac(tag, ColorMathKt.concat(associatedData, ciphertext, associatedDataSultion));
        return this.cipher.decrypt(ciphertext);
    }


}
