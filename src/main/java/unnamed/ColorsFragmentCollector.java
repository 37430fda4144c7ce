/*
 * Coroutine body that, once started on a scope, collects the color scheme flow of the fragment's
 * color view model into that scope, handing each value to a SuspendDispatch built from the
 * fragment with argument 11. Both create and invoke build a fresh collector that carries the scope
 * in value. Only invoke then runs invokeSuspend once, returning Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;
import kotlin.jvm.functions.Function2;

public final class ColorsFragmentCollector extends SuspendLambdaBase implements Function2 {

  public Object value;
  public final ColorsFragment fragment;

  public ColorsFragmentCollector(ColorsFragment fragment, Continuation2 completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation2 create(Object scope, Continuation2 completion) {
    ColorsFragmentCollector collector = new ColorsFragmentCollector(this.fragment, completion);
    collector.value = scope;
    return Continuation2.of(collector);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation2 completion = Continuation2.of(p2);
    ColorsFragmentCollector collector = new ColorsFragmentCollector(this.fragment, completion);
    collector.value = scope;
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineUtils.throwOnFailure(object);
    // value must already hold the scope stored by create or invoke; a value that is not a
    // CoroutineScope fails this cast with ClassCastException.
    CoroutineScope scope = (CoroutineScope) this.value;
    ColorFragment colorFragment = fragment;
    int flags = ColorsFragment.FLAGS;
    DbUtil.collectIn(colorFragment.getColorViewModel().colorScheme, scope, new SuspendDispatch(this.fragment, 11));
    return Unit.INSTANCE;
  }
}
