/*
 * Insertion-ordered map that rejects null keys and values, can be frozen through the mutable flag,
 * and compares and hashes byte-array values by content. The shared EMPTY instance is frozen at
 * class load, so clear, put, putAll and remove on it throw UnsupportedOperationException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
    /**
     * Checked by clear, put, putAll and remove before they change anything.
     */
    public boolean mutable = true;

    static {
        EMPTY.mutable = false;
    }

    /**
     * Byte arrays hash by content: start from the length, then compute hash*31+byte for each byte,
     * so [1, 2] goes 2, 63, 1955. A content hash of 0 becomes 1. ProtoEnum values are rejected,
     * and anything else uses its own hashCode.
     */
    public static int hashOf(Object object) {
        if (object instanceof byte[]) {
            byte[] bArr = (byte[]) object;
            Charset charset = EncodingUtil.CHARSET;
            int length = bArr.length;
            int hash = length;
            for (int i = 0; i < 0 + length; i++) {
                hash = (hash * 31) + bArr[i];
            }
            if (hash == 0) {
                return 1;
            }
            return hash;
        }
        if (object instanceof ProtoEnum) {
            throw new UnsupportedOperationException();
        }
        return object.hashCode();
    }

    public ImmutableLinkedMap() {
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet rather than a live view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Map) {
            Map map = (Map) object;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            // Sizes already match, so checking each of this map's entries against the other map is
            // enough.
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object other = map.get(entry.getKey());
                // byte arrays are compared by content
                boolean same = value instanceof byte[] && other instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) other) : value.equals(other);
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            // Order-independent sum of key hash XOR value hash per entry, the same shape as
            // Map.hashCode, but with byte arrays hashed by content.
            hashCode += hashOf(entry.getValue()) ^ keyHash;
        }
        return hashCode;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = EncodingUtil.CHARSET;
        Objects.requireNonNull(obj);
        Objects.requireNonNull(obj2);
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // All keys and values are null-checked before anything is copied, so a null leaves this
        // map unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Charset charset = EncodingUtil.CHARSET;
            Objects.requireNonNull(next);
            Objects.requireNonNull(map.get(next));
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
