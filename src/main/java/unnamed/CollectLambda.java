/*
 * Builds the coroutine body that, once started in a scope, attaches collectors to the fragment's
 * flows and then returns at once, while the collectors keep running in that scope. create and
 * invoke each make a new instance that holds the scope in value, and invokeSuspend reads it back,
 * so value must be set before invokeSuspend runs.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The colour step's collection on the view lifecycle (ColorFragment): a change of the colour role
 * on screen closes a picker dialog still open for the previous one (SuspendDispatch kind 16). In
 * onboarding, the host's Next (OnboardingViewModel.nextEvents) closes it too and completes
 * onboarding (OnboardingFinishAction).
 */
public final class CollectLambda extends SuspendLambdaBase implements Function2 {

  public Object value;
  public final ColorFragment fragment;

  public CollectLambda(ColorFragment fragment, Continuation2 completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 completion) {
    CollectLambda block = new CollectLambda(fragment, completion);
    block.value = obj;
    return block;
  }

  @Override
  public final Object invoke(Object obj, Object completionArg) {
    // Starts the body directly: the new instance runs with Unit as its input, so nothing suspends
    // here and the result is Unit.
    CollectLambda block = new CollectLambda(fragment, Continuation2.of(completionArg));
    block.value = (CoroutineScope) obj;
    return block.invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineUtils.throwOnFailure(object);
    CoroutineScope scope = (CoroutineScope) value;
    SuspendDispatch closePicker = new SuspendDispatch(fragment, 16);
    // The emitted role is ignored: every emission runs the same kind 16 dispatch with Unit.
    DbUtil.collectIn(fragment.getColorViewModel().colorScheme, scope, (SuspendAction) (role, c) -> closePicker.run(kotlin.Unit.INSTANCE, c));
    // In onboarding, Next on this last step closes the picker and completes onboarding
    if (fragment.getActivity() instanceof OnboardingActivity) {
      kotlinx.coroutines.flow.Flow next = ((OnboardingViewModel) ((OnboardingActivity) fragment.requireActivity()).viewModelLazy.getValue()).nextEvents;
      // The next flow is collected twice, separately: one collector closes the picker and the
      // other finishes onboarding.
      DbUtil.collectIn(next, scope, closePicker);
      DbUtil.collectIn(next, scope, new OnboardingFinishAction(fragment));
    }
    return kotlin.Unit.INSTANCE;
  }
}
