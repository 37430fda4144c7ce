/*
 * Shared one-argument predicate over a PointerInputChange. It returns a boxed true unless the
 * change's type equals 2.
 */
package unnamed;

public final class StatePredicate extends TaggedValue implements EventChannel {

   public static final StatePredicate INSTANCE = new StatePredicate();

   @Override
   public final Object invoke(Object change) {
      return !(((PointerInputChange) change).type == 2);
   }

   public StatePredicate() {
      super(1);
   }
}
