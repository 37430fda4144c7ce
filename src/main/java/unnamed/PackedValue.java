/*
 * Boxes a packed long so it can travel as an object; equality and the hash come from the bits
 * alone, so two boxes with the same bits are equal.
 */
package unnamed;

/** A value packed into one long, boxed. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
