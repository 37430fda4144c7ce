/*
 * Holds both halves of the ADB authentication key. Once per class load, it also builds the fixed
 * prefix that turns a 20-byte token into a full 256-byte block for raw RSA signing.
 */
package unnamed;

import java.security.PrivateKey;

/**
 * The key ADB's AUTH signs with (ServiceFactory.connect): the private key and the public key in
 * ADB's own format (AdbKeyPair.adbPublicKey), sent when the device does not know the signature.
 */
public final class AuthKeyPair {
    /**
     * PKCS#1 v1.5 padding of a SHA-1 DigestInfo for a 2048-bit key: the token (20 bytes, signed
     * as if it were a SHA-1 digest) goes after it, as adbd verifies with RSA_verify(NID_sha1).
     */
    public static final byte[] SIGNATURE_PADDING = signaturePadding();

    public final PrivateKey privateKey;
    public final byte[] publicKey;

    public AuthKeyPair(PrivateKey privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    private static byte[] signaturePadding() {
        byte[] digestInfo = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14};
        // 236 bytes of prefix plus the 20-byte token make 256, the modulus size in bytes.
        byte[] padding = new byte[256 - 20];
        padding[1] = 0x01;
        // end is 220 (236 - 15 - 1). Bytes 2 to 219 become 0xff, byte 220 stays 0 as the
        // separator, the 15-byte table fills bytes 221 to 235, and byte 0 stays 0.
        int end = padding.length - digestInfo.length - 1;
        for (int i = 2; i < end; i++) {
            padding[i] = (byte) 0xff;
        }
        System.arraycopy(digestInfo, 0, padding, end + 1, digestInfo.length);
        return padding;
    }
}
