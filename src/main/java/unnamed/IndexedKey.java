/*
 * An immutable key whose equality and hash come only from its int index, so it behaves correctly
 * as a map or set key.
 */
package unnamed;

/** A key told apart by its index. */
public final class IndexedKey {
    public final int index;

    public IndexedKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedKey && ((IndexedKey) other).index == index;
    }

    @Override
    public int hashCode() {
        // The index itself is the hash, so two keys with index 3 hash alike, as equals requires.
        return index;
    }

    @Override
    public String toString() {
        return "IndexedKey(" + index + ')';
    }
}
