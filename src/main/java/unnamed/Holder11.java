/*
 * Keeps one untyped object reference in a final field, so readers must cast it to the type they
 * expect.
 */
package unnamed;

/** Holds the view holder (a ViewFactoryHolder) whose view state ActionRunner kind 22 saves. */
public final class Holder11 {
   public final Object holder;

   public Holder11(Object holder) {
      this.holder = holder;
   }
}
