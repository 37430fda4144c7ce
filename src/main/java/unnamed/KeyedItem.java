/*
 * A pair of a key and a value handed on together; the key is read through key(), the value
 * straight from its field.
 */
package unnamed;

/**
 * An entry of a keyed collection as it is handed on: its key and its value.
 */
public final class KeyedItem {
    private final Object key;
    public final Object value;

    public KeyedItem(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final Object key() {
        return this.key;
    }
}
