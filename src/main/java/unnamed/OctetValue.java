/*
 * Holds a byte array as a primitive value. Equality and hashing follow the byte contents, encoding
 * passes the bytes to ParcelWriter, and the display and toString forms come from ByteStrings.
 */
package unnamed;

import java.util.Arrays;

public final class OctetValue extends GraphicStringBase implements TextValue {
    /**
     * Stores the array passed in without copying it, so later changes the caller makes to that
     * array show through here.
     */
    public final byte[] bytes;

    /**
     * Only another OctetValue with equal array contents matches; other GraphicStringBase types
     * never do.
     */
    public final boolean asn1Equals(GraphicStringBase grVar) {
        if (!(grVar instanceof OctetValue)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((OctetValue) grVar).bytes);
    }

    public OctetValue(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final boolean isConstructed() {
        // A primitive value: never constructed.
        return false;
    }

    @Override
    public final void encodeTo(ParcelWriter gt, boolean z) {
        gt.writeEncoded(z, 20, this.bytes);
    }

    @Override
    public final int encodedLength(boolean z) {
        // Length is derived from the byte count alone, with the same flag z that encodeTo passes
        // on.
        return ParcelWriter.encodedLengthOf(z, this.bytes.length);
    }

    public final String getDisplayString() {
        return ByteStrings.fromByteArray(this.bytes);
    }

    public final int hashCode() {
        return ArrayHashes.hashOf(this.bytes);
    }

    public final String toString() {
        return getDisplayString();
    }
}
