/*
 * A single-method contract: an implementer frees what it holds when release is called.
 */
package unnamed;

/** Something that holds a resource until released. */
public interface Releasable {
    void release();
}
