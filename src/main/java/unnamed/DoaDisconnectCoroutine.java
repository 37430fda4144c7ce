/*
 * Runs one disconnect attempt against a manager as a coroutine body. invoke builds a fresh
 * instance bound to the given scope and continuation and runs its body at once, while create
 * builds one without running it. The body fetches the manager's privileged handle and calls
 * onExport on it only when the handle is non-null. Exceptions from fetching or calling the handle
 * are logged at priority 6 and not rethrown.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class DoaDisconnectCoroutine extends SuspendLambdaBase implements Function2 {
  public Object scope;
  public final ProviderManager manager;

  @Override
  public final Object invoke(Object receiver, Object arg) {
    CoroutineScope scope = (CoroutineScope) receiver;
    Continuation2 continuation = Continuation2.of(arg);
    DoaDisconnectCoroutine coroutine = new DoaDisconnectCoroutine(this.manager, continuation);
    coroutine.scope = scope;
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown here, before any disconnect work is tried.
    CoroutineUtils.throwOnFailure(result);
    CoroutineScope scope = (CoroutineScope) this.scope;

    try {
      ProfileActions wrapper = this.manager.getPrivileged();
      if (wrapper != null) {
        wrapper.onExport();
      }
    } catch (Exception e) {
      DbUtil.log("PS/Manager", 6, "Failed to disconnect DOA service", e);
    }
    return Unit.INSTANCE;
  }

  public DoaDisconnectCoroutine(ProviderManager manager, Continuation2 continuation) {
    super(2, continuation);
    this.manager = manager;
  }

  @Override
  public final Continuation2 create(Object receiver, Continuation2 continuation) {
    DoaDisconnectCoroutine coroutine = new DoaDisconnectCoroutine(this.manager, continuation);
    coroutine.scope = receiver;
    return coroutine;
  }
}
