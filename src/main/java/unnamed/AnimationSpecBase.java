/*
 * Declares no members of its own; it only extends Tagged3.
 */
package unnamed;

public interface AnimationSpecBase extends Tagged3 {
}
