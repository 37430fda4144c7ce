/*
 * Empty implementation of Source that adds no members.
 */
package unnamed;

public final class EmptyImpl implements Source {
}
