/*
 * A coroutine body that sets a RecyclerView's top padding to a fixed value and zeroes the other
 * three sides. invoke makes a fresh instance with the given continuation and runs its body at
 * once, while create builds an instance without running it. The scope receiver is cast but not
 * stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;

public final class RecyclerPaddingCoroutine extends SuspendLambdaBase implements Function2 {
  public final RecyclerView recyclerView;
  public final int paddingTop;

  @Override
  public final Object invoke(Object receiver, Object arg) {
    CoroutineScope scope = (CoroutineScope) receiver;
    Continuation2 continuation = Continuation2.of(arg);
    RecyclerPaddingCoroutine coroutine = new RecyclerPaddingCoroutine(this.recyclerView, this.paddingTop, continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown before the padding changes.
    CoroutineUtils.throwOnFailure(result);
    this.recyclerView.setPadding(0, this.paddingTop, 0, 0);
    return Unit.INSTANCE;
  }

  public RecyclerPaddingCoroutine(RecyclerView recyclerView, int paddingTop, Continuation2 continuation) {
    super(2, continuation);
    this.recyclerView = recyclerView;
    this.paddingTop = paddingTop;
  }

  @Override
  public final Continuation2 create(Object receiver, Continuation2 continuation) {
    return new RecyclerPaddingCoroutine(this.recyclerView, this.paddingTop, continuation);
  }
}
