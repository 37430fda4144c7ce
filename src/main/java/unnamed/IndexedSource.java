/*
 * A single-method contract that returns the element stored at an int position.
 */
package unnamed;

/** Elements reachable by index. */
public interface IndexedSource {
    Object get(int index);
}
