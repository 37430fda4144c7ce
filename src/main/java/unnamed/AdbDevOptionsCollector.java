/*
 * A suspend block that subscribes the fragment's handler to the onboarding view model's button
 * events. Both create and invoke make a fresh copy that holds the coroutine scope in value.
 * invokeSuspend then hands the events, the scope and the handler to collectIn and returns Unit
 * straight away, without suspending.
 */
package unnamed;

import dev.meldabex.app.ui.onboarding.adb.dev.AdbDevOptionsFragment;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The developer-options step's collection on the view lifecycle: each press of the host's button
 * (OnboardingViewModel.nextEvents) goes on to pairing when developer options are on, else opens
 * the device info settings (SuspendDispatch kind 8).
 */
public final class AdbDevOptionsCollector extends SuspendLambdaBase implements Function2 {

  public Object value;
  public final AdbDevOptionsFragment fragment;

  public AdbDevOptionsCollector(AdbDevOptionsFragment fragment, Continuation2 completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 completion) {
    AdbDevOptionsCollector block = new AdbDevOptionsCollector(fragment, completion);
    block.value = obj;
    return block;
  }

  @Override
  public final Object invoke(Object obj, Object completionArg) {
    AdbDevOptionsCollector block = new AdbDevOptionsCollector(fragment, Continuation2.of(completionArg));
    // The first argument must be the coroutine scope; the cast fails early if anything else is
    // passed.
    block.value = (CoroutineScope) obj;
    return block.invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    // A failed result passed in is rethrown here, before any work is done.
    CoroutineUtils.throwOnFailure(object);
    CoroutineScope scope = (CoroutineScope) value;
    OnboardingViewModel viewModel = (OnboardingViewModel) fragment.pairViewModel.getValue();
    // The handler runs in the given scope rather than in this block, which ends right after this
    // call.
    DbUtil.collectIn(viewModel.nextEvents, scope, new SuspendDispatch(fragment, 8));
    return kotlin.Unit.INSTANCE;
  }
}
