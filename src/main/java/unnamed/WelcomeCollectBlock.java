/*
 * Same two-stage shape as the warning step's block: each start gets a fresh block that holds the
 * scope in value, and invokeSuspend passes nextEvents, that scope and a kind-18 dispatch on to
 * DbUtil.collectIn.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;
import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The welcome step's collection on the view lifecycle: each press of the host's Next button
 * (OnboardingViewModel.nextEvents) leaves the welcome screen for the backend or the warning step
 * (SuspendDispatch kind 18).
 */
public final class WelcomeCollectBlock extends SuspendLambdaBase implements Function2 {

  public Object value;
  public final WelcomeFragment fragment;

  public WelcomeCollectBlock(WelcomeFragment fragment, Continuation2 completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 completion) {
    WelcomeCollectBlock block = new WelcomeCollectBlock(fragment, completion);
    // value is filled only here and in invoke; invokeSuspend depends on one of these having run
    // first.
    block.value = obj;
    return block;
  }

  @Override
  public final Object invoke(Object obj, Object completionArg) {
    WelcomeCollectBlock block = new WelcomeCollectBlock(fragment, Continuation2.of(completionArg));
    // Casting first makes a wrong argument type fail before the block does anything.
    block.value = (CoroutineScope) obj;
    return block.invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineUtils.throwOnFailure(object);
    CoroutineScope scope = (CoroutineScope) value;
    // The model comes from the fragment's warningViewModel delegate and is created on its first
    // read.
    OnboardingViewModel viewModel = (OnboardingViewModel) fragment.warningViewModel$delegate.getValue();
    DbUtil.collectIn(viewModel.nextEvents, scope, new SuspendDispatch(fragment, 18));
    return kotlin.Unit.INSTANCE;
  }
}
