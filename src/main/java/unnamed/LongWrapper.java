/*
 * Immutable ValueMarker carrying a single long value that is fixed at construction.
 */
package unnamed;

public final class LongWrapper implements ValueMarker {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
