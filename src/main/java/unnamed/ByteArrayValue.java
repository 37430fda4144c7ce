/*
 * Holds a raw byte array as a non-scalar encoded value that can be written through a ParcelWriter,
 * have its encoded size measured, and be rendered as text via ByteStrings.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayValue extends EncodedPrimitive implements StringValue {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override 
    public final boolean isScalar() {
        return false;
    }

    @Override 
    public final void writeTo(ParcelWriter writer, boolean z) {
        // The flag z is passed unchanged to writeEncoded here and to encodedLength in encodedSize,
        // so the measured size and the written output use the same setting.
        writer.writeEncoded(z, 26, this.bytes);
    }

    @Override 
    public final int encodedSize(boolean z) {
        return ParcelWriter.encodedLength(z, this.bytes.length);
    }

    @Override 
    public final String asString() {
        return ByteStrings.fromBytes(this.bytes);
    }

    @Override 
    public final int hashCode() {
        return DbUtil.hashBytes(this.bytes);
    }

    @Override 
    public final String toString() {
        return asString();
    }

    @Override
    public final boolean isEqualTo(EncodedPrimitive other) {
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayValue) other).bytes);
    }
}
