/*
 * A mutable box with one untyped public field that starts null.
 */
package unnamed;

/** The source of the value ActionRunner kind 18 wraps in a Holder8. */
public final class Holder9 {
   public Object value;
}
