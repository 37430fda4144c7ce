/*
 * A subtype of BaseDelegate that adds no members of its own.
 */
package unnamed;

public interface ScrollDelegate extends BaseDelegate {
}
