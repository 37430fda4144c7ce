/*
 * Coroutine body that resets the theme repository's state store; it has a single step and no
 * suspension point, so it needs no label.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ResetContinuation extends SuspendLambdaBase implements Function2 {
    public final ThemeRepository this$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, and the scope argument is not kept.
        return ((ResetContinuation) create((ScopeHolder) obj, Continuation2.of(obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.this$0.stateStore.reset();
        return Unit.INSTANCE;
    }

    public ResetContinuation(ThemeRepository themeRepository, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = themeRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetContinuation(this.this$0, continuation2);
    }
}
