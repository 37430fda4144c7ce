/*
 * Coroutine lambda in two stages: create or invoke builds a fresh block that carries the scope in
 * value, and invokeSuspend reads that scope to start the collection without suspending itself.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;
import dev.meldabex.dyntheme.ui.onboarding.warning.DynamicColorWarningFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The dynamic-colour warning step's collection on the view lifecycle: each press of the host's
 * Next button (OnboardingViewModel.nextEvents) goes on to the backend step (SuspendDispatch kind
 * 17).
 */
public final class WarningCollectBlock extends SuspendLambdaBase implements Function2 {

  public Object value;
  public final DynamicColorWarningFragment fragment;

  public WarningCollectBlock(DynamicColorWarningFragment fragment, Continuation2 completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 completion) {
    WarningCollectBlock block = new WarningCollectBlock(fragment, completion);
    // The scope is stored after construction, so value stays null on a block made by the
    // constructor alone.
    block.value = obj;
    return block;
  }

  @Override
  public final Object invoke(Object obj, Object completionArg) {
    WarningCollectBlock block = new WarningCollectBlock(fragment, Continuation2.of(completionArg));
    // An argument that is not a CoroutineScope fails this cast with ClassCastException before
    // anything runs.
    block.value = (CoroutineScope) obj;
    return block.invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineUtils.throwOnFailure(object);
    CoroutineScope scope = (CoroutineScope) value;
    // Reading the lazy delegate creates the view model on its first use.
    OnboardingViewModel viewModel = (OnboardingViewModel) fragment.viewModel$delegate.getValue();
    DbUtil.collectIn(viewModel.nextEvents, scope, new SuspendDispatch(fragment, 17));
    // Returns at once; no step here suspends.
    return kotlin.Unit.INSTANCE;
  }
}
