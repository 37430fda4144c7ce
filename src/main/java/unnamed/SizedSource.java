/*
 * A single-method contract for anything that can report how many elements it holds.
 */
package unnamed;

/** Something with an element count. */
public interface SizedSource {
    int count();
}
