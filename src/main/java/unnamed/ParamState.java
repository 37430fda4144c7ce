/*
 * Mutable index and count, each paired with a flag telling whether it is set.
 */
package unnamed;

public final class ParamState {
   public int index;
   public boolean hasIndex;
   public int count;
   public boolean hasCount;
}
