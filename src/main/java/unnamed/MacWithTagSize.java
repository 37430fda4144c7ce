/*
 * Wraps a MAC primitive so that every tag has a fixed length of at least 10 bytes. Tags are
 * checked by recomputing them and comparing in constant time.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class MacWithTagSize implements MessageAuthenticator {
    public final MacPrimitive mac;
    public final int tagSize;

    public MacWithTagSize(MacPrimitive macPrimitive, int i) throws GeneralSecurityException {
        this.mac = macPrimitive;
        this.tagSize = i;
        // For example, a size of 8 throws here, while 10 is accepted.
        if (i < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Computing a tag over an empty message up front makes any error the primitive raises for
        // this tag size surface at construction.
        macPrimitive.computeTag(new byte[0], i);
    }

    @Override // unnamed.MessageAuthenticator
    public final byte[] computeMac(byte[] bArr) throws GeneralSecurityException {
        return this.mac.computeTag(bArr, this.tagSize);
    }

    @Override // unnamed.MessageAuthenticator
    public final void verifyMac(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // Note the order: the first argument is the expected tag and the second is the data, from
        // which the tag is recomputed.
        if (!ColorMathKt.constantTimeEquals(computeMac(bArr2), bArr)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
