/*
 * A one-method contract mapping a ProfileSelection to its value.
 */
package unnamed;

/** Gives the value a profile selection stands for. */
public interface SelectionResolver {
    Object resolve(ProfileSelection selection);
}
