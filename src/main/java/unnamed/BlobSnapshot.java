/*
 * Holds key data with its status and output prefix type. The byte array is copied on construction,
 * and getBytes returns a fresh copy on each read, so changing a returned array never reaches the
 * stored bytes.
 */
package unnamed;

import java.util.Arrays;

public final class BlobSnapshot {

    public BlobSnapshot(Object keyData, byte[] keyMaterial, KeyStatus keyStatus, OutputPrefixType outputPrefixType) {
        this.value = keyData;
        this.bytes = Arrays.copyOf(keyMaterial, keyMaterial.length);
        this.type = keyStatus;
        this.source = outputPrefixType;
    }

    public final byte[] getBytes() {
        if (bytes == null) {
            return null;
        }
        return Arrays.copyOf(bytes, bytes.length);
    }

    public final Object value;
    public final byte[] bytes;
    public final KeyStatus type;
    public final OutputPrefixType source;
}
