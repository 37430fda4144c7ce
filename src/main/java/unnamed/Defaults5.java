/*
 * Holds a shared instance and two fixed slot constants, assigned once in the static initializer.
 */
package unnamed;

public final class Defaults5 {
   public static final Defaults5 instance = new Defaults5();
   public static final ComposeSlot primary;
   public static final ComposeSlot secondary;

   static {
      primary = ComposeSlot.MenuSlot;
      secondary = ComposeSlot.HorizontalOffset;
   }
}
