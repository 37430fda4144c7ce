/*
 * Declares one boolean query, canDismiss, that each implementer answers for itself.
 */
package unnamed;

public interface Dismissible {
    boolean canDismiss();
}
