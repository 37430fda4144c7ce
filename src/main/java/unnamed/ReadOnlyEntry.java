/*
 * Immutable key-value pair usable wherever a Map.Entry is expected, with equality and hashing
 * following the Map.Entry rules.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, Tag {

    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Any Map.Entry with an equal key and value matches, whatever its class.
        final Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        return entry != null
            && CoroutineUtils.isEqual(entry.getKey(), key)
            && CoroutineUtils.isEqual(entry.getValue(), getValue());
    }

    @Override
    public final int hashCode() {
        final int keyHash = key != null ? key.hashCode() : 0;
        final Object value = getValue();
        final int valueHash = value != null ? value.hashCode() : 0;
        // XOR of the key and value hashes, with null counted as 0, so key 1 with value 1 hashes to
        // 0.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        // Not final: equals, hashCode and toString all go through getValue, so a subclass override
        // changes all three.
        return value;
    }

    @Override
    public Object setValue(final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return key + "=" + getValue();
    }
}
