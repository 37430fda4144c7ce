/*
 * Mutable holder of one int count, starting at zero. Equality, hashing and toString all use count,
 * so changing count changes the hash of an instance already stored as a key.
 */
package unnamed;

public final class DeltaCounter {
    public int count = 0;

    @Override
    public final String toString() {
        return StringBuilders.appendWithClose(StringBuilders.create("DeltaCounter(count="), this.count, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

}
