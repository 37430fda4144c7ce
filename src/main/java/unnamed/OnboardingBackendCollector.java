/*
 * Coroutine body that connects an onboarding backend fragment to three event streams in a given
 * scope. invoke makes a fresh copy bound to that scope and runs it at once. invokeSuspend then
 * calls collectIn three times: for the private view model's backend events, the host view model's
 * state and the OnboardingActivity view model's next events. Each stream feeds a BackendStepAction
 * of kind 0, 1 or 2, and the method returns Unit without suspending. The third stream requires the
 * fragment's activity to be an OnboardingActivity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import kotlin.jvm.functions.Function2;

/**
 * Starts collecting two state flows in the given scope: the private view model's flow and the host
 * view model's flow, each into its own BackendStepAction.
 */
public final class OnboardingBackendCollector extends SuspendLambdaBase implements Function2 {
   /**
    * Carries the CoroutineScope from invoke or create into invokeSuspend.
    */
   public Object result;
   public final OnboardingBackendFragment fragment;

   @Override
	public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation2 completion = Continuation2.of(continuation);
      OnboardingBackendCollector collector = new OnboardingBackendCollector(fragment, completion);
      collector.result = coroutineScope;
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
	public final Object invokeSuspend(Object result) {
      // A resume value that carries a failure is rethrown before any collection starts.
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.result;
      OnboardingBackendFragment owner = fragment;
      FieldKey[] properties = OnboardingBackendFragment.bindingProperties;
      DbUtil.collectIn(owner.getPrivViewModel().backendEvents, scope, new BackendStepAction(fragment, 0));
      DbUtil.collectIn(fragment.getHostViewModel().state, scope, new BackendStepAction(fragment, 1));
      // Each press of the host's Next asks for the chosen backend (BackendStepAction kind 2)
      DbUtil.collectIn(((OnboardingViewModel) ((OnboardingActivity) fragment.requireActivity()).viewModelLazy.getValue()).nextEvents, scope, new BackendStepAction(fragment, 2));

      return Unit.INSTANCE;
   }

   public OnboardingBackendCollector(OnboardingBackendFragment fragment, Continuation2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
	public final Continuation2 create(Object value, Continuation2 continuation) {
      OnboardingBackendCollector collector = new OnboardingBackendCollector(fragment, continuation);
      collector.result = value;
      return collector;
   }
}
