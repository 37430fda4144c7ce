/*
 * Immutable path step holding one float, dx; equality and hashing depend on dx alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends Flags {
    public final float dx;

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(StringBuilders.builder("RelativeHorizontalTo(dx="), this.dx, ')');
    }

    public RelativeHorizontalTo(float dx) {
        // The three arguments are passed unchanged to the Flags constructor.
        super(false, false, 3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        // Equality is decided by floatsEqual on dx alone, so two steps with the same dx are equal.
        return CoroutineUtils.floatsEqual(this.dx, ((RelativeHorizontalTo) other).dx);
    }

    @Override
    public final int hashCode() {
        // Hashes dx with Float.hashCode, so steps with equal dx bits share a hash.
        return Float.hashCode(this.dx);
    }
}
