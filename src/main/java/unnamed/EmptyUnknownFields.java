/*
 * Shared empty node that reports itself as uninitialized. It writes an empty byte array by passing
 * 5 to writeBytes, and sizes itself as zero content bytes.
 */
package unnamed;

public final class EmptyUnknownFields extends NullNode {
    public static final EmptyUnknownFields INSTANCE = new EmptyUnknownFields();
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final boolean isInitialized() {
        return false;
    }

    @Override
    public final void writeTo(ParcelWriter output, boolean bytesAsText) {
        output.writeBytes(bytesAsText, 5, EMPTY_BYTES);
    }

    @Override
    public final int getSerializedSize(boolean bytesAsText) {
        return ParcelWriter.computeBytesSize(bytesAsText, 0);
    }
}
