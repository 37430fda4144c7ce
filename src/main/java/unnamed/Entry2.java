/*
 * Holds one subcomposition slot's state. The constructor sets only slotId, so content and
 * composition start null and dirty starts false until other code assigns them.
 */
package unnamed;

/** Per-slot state of a subcomposition; dirty asks for the slot to be recomposed (ActionRunner kind 10). */
public final class Entry2 {
   /** Set when the slot must be composed again even without invalidations (forceRecompose). */
   public boolean dirty;
   /** The slot's id, its content and the composition it is composed in. */
   public Object slotId;
   public kotlin.jvm.functions.Function2 content;
   public androidx.compose.runtime.ReusableComposition composition;

   public Entry2(Object slotId) {
      this.slotId = slotId;
   }
}
