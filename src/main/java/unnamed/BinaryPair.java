/*
 * Immutable pair of two EventChannel references, set once in the constructor.
 */
package unnamed;

public final class BinaryPair {
    public final EventChannel first;
    public final EventChannel second;

    public BinaryPair(EventChannel first, EventChannel second) {
        this.first = first;
        this.second = second;
    }
}
