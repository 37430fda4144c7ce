/*
 * Coroutine body that collects the state flow of the host's HostViewModel into the scope it is
 * started with, passing each value to a SuspendDispatch built from the host with argument 7.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class StateCollector extends SuspendLambdaBase implements Function2 {

  public Object value;
  public final ViewModelHost host;

  public StateCollector(ViewModelHost output, Continuation2 completion) {
    super(2, completion);
    host = output;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 completion) {
    // Unlike invoke, create returns the new collector without running it; value carries the scope
    // that invokeSuspend reads.
    StateCollector value = new StateCollector(host, completion);
    value.value = obj;
    return value;
  }

  @Override
  public final Object invoke(Object obj, Object completionArg){
    CoroutineScope scope = (CoroutineScope) obj;
    Continuation2 completion = Continuation2.of(completionArg);
    StateCollector collector = new StateCollector(host, completion);
    collector.value = scope;
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineUtils.throwOnFailure(object);
    // The scope comes from value, which create or invoke must set before this runs.
    CoroutineScope scope = (CoroutineScope) value;
    DbUtil.collectIn(
        ((HostViewModel)host.viewModelLazy.getValue()).state, scope,
        new SuspendDispatch(host, 7));
    return Unit.INSTANCE;
  }
}
