/*
 * A one-method contract for putting an object back into its starting state.
 */
package unnamed;

/** Something ActionRunner kind 6 resets. */
public interface Resetter {
   void reset();
}
