/*
 * A stateless one-argument function that returns Unit after casting its argument to
 * ObjectArgument.
 */
package unnamed;

public final class UnitLambda extends TaggedValue implements ExpressionCopier {
   /**
    * One shared instance, since the function holds no state.
    */
   public static final UnitLambda INSTANCE = new UnitLambda();

   public UnitLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      // Any non-ObjectArgument value fails this cast; null passes.
      ObjectArgument argument = (ObjectArgument)o;
      return Unit.INSTANCE;
   }
}
