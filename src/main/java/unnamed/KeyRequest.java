/*
 * An immutable byte value: bytes are copied on the way in and on the way out, and all empty values
 * share one instance.
 */
package unnamed;

import java.util.Arrays;

/**
 * Immutable bytes of a bytes field or a serialized message (protobuf's ByteString).
 */
public final class KeyRequest {
    /**
     * copyFrom returns this for any zero-length array, so every empty value built that way is the
     * same object.
     */
    public static final KeyRequest EMPTY = new KeyRequest(new byte[0]);

    private final byte[] bytes;

    private KeyRequest(byte[] bytes) {
        // Stores the array without copying; copyFrom only ever passes a fresh copy or the private
        // empty array.
        this.bytes = bytes;
    }

    // The array is copied, so later writes to it do not change this value.
    public static KeyRequest copyFrom(byte[] bytes) {
        return bytes.length == 0 ? EMPTY : new KeyRequest(Arrays.copyOf(bytes, bytes.length));
    }

    public final byte[] toByteArray() {
        // A new copy is returned on each call, so writes to it never reach this value.
        return Arrays.copyOf(this.bytes, this.bytes.length);
    }

    public final boolean isEmpty() {
        return this.bytes.length == 0;
    }
}
