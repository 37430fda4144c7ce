/*
 * Coroutine body that subscribes a fragment to two flows of its view model: the selected-backend
 * state flow and the backend-events shared flow. Each flow feeds a FragmentCallback, built with
 * mode 0 and 1 respectively. invoke and create each build a fresh instance carrying the fragment
 * and store the scope in it before invokeSuspend reads that scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import dev.meldabex.dyntheme.ui.settings.backend.PrivBackendFragment;
import kotlin.jvm.functions.Function2;

public final class FragmentBackendCollector extends SuspendLambdaBase implements Function2 {
   /**
    * Set by invoke or create; invokeSuspend uses it as the CoroutineScope for both collectors.
    */
   public Object scope;
   public final PrivBackendFragment fragment;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope typedScope = (CoroutineScope)scope;
      Continuation2 typedContinuation = Continuation2.of(continuation);
      FragmentBackendCollector collector = new FragmentBackendCollector(this.fragment, typedContinuation);
      collector.scope = typedScope;
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if resumed with a failure. Otherwise it registers both collectors and returns
      // Unit without suspending on its own.
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope currentScope = (CoroutineScope)this.scope;
      MutableStateFlow statusFlow = PrivBackendFragment.getPrivBackendViewModel(this.fragment).selectedBackend;
      DbUtil.collectState(statusFlow, currentScope, new FragmentCallback(this.fragment, 0));
      MutableSharedFlow connectionFlow = PrivBackendFragment.getPrivBackendViewModel(this.fragment).backendEvents;
      DbUtil.collectEvents(connectionFlow, currentScope, new FragmentCallback(this.fragment, 1));
      return Unit.INSTANCE;
   }

   public FragmentBackendCollector(PrivBackendFragment fragment, Continuation2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 continuation) {
      FragmentBackendCollector collector = new FragmentBackendCollector(this.fragment, continuation);
      collector.scope = scope;
      return collector;
   }
}
