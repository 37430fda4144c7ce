/*
 * Mutable box with a single public Delegate2 value and no behaviour of its own.
 */
package unnamed;

public final class ValueHolder5 {
   public Delegate2 value;
}
