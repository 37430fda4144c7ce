/*
 * Two-argument suspend lambda that rethrows a failure carried in its result and otherwise yields
 * Boolean.TRUE; create returns a fresh instance bound to the given completion.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IdleCollector extends SuspendLambdaBase implements Function2 {
  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Continuation2 completion = Continuation2.of(arg2);
    new IdleCollector(completion);
    CoroutineUtils.throwOnFailure(Unit.INSTANCE);
    return Boolean.TRUE;
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    // A failure result is thrown here instead of reaching the caller as TRUE.
    CoroutineUtils.throwOnFailure(p1);
    return Boolean.TRUE;
  }

  public IdleCollector(Continuation2 completion) {
    super(2, completion);
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    Continuation2 comp = new IdleCollector(completion);
    return comp;
  }
}
