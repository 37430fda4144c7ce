/*
 * An immutable box: the constructor sets its one untyped value, which never changes.
 */
package unnamed;

/** The value ActionRunner kind 18 wraps (taken from a Holder9). */
public final class Holder8 {
   public final Object value;

   public Holder8(Object value) {
      this.value = value;
   }
}
