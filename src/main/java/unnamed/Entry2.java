package unnamed;

/** Per-slot state of a subcomposition; dirty asks for the slot to be recomposed (ActionRunner kind 10). */
public final class Entry2 {
   public boolean dirty;
}
