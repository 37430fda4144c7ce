/*
 * The contract for reading and writing one stored value, addressed by the owning object and its
 * property key.
 */
package unnamed;

/**
 * Reads and writes one nullable preference entry of a PrefsHost: null reads as unset and writing
 * null removes the entry.
 */
public interface PrefCodecBase {
    Object read(Object thisRef, FieldKey property);

    void write(Object thisRef, FieldKey property, Object value);
}
