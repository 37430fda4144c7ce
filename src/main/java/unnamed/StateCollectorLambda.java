/*
 * Suspend lambda that takes a Theme and calls initialize on it. invoke first uses create to build
 * a fresh instance holding the value, then runs invokeSuspend on that copy. The receiving
 * instance's own stateHolder is therefore not read by invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateCollectorLambda extends SuspendLambdaBase implements Function2 {
   public Object stateHolder;

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((StateCollectorLambda) this.create(value, Continuation2.of(continuation))).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If result carries a failure, it is rethrown here before the theme is touched.
      CoroutineUtils.throwOnFailure(result);
      Theme theme = (Theme) this.stateHolder;
      theme.initialize();
      return Unit.INSTANCE;
   }

   public StateCollectorLambda(Continuation2 continuation) {
      super(2, continuation);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      StateCollectorLambda lambda = new StateCollectorLambda(continuation);
      lambda.stateHolder = value;
      return lambda;
   }
}
