/*
 * An empty tag interface with no methods to implement.
 */
package unnamed;

public interface OpaqueTag {
}
