/*
 * Suspend lambda bound to a ThemeServiceBase that takes a Theme and calls setupUnpriv on it.
 * create copies the lambda for a new continuation and stores the argument in result. invokeSuspend
 * checks the resume value and then makes the call. invoke builds the same kind of fresh lambda but
 * makes the call directly rather than through invokeSuspend.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedCollectSuspend extends SuspendLambdaBase implements Function2 {
    public Object result;
    public final ThemeServiceBase scope;

    public ScopedCollectSuspend(ThemeServiceBase dynamicTheme, Continuation2 continuation) {
        super(2, continuation);
        this.scope = dynamicTheme;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call keeps each invocation's result separate from this one.
        ScopedCollectSuspend lambda = new ScopedCollectSuspend(this.scope, continuation);
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Theme it = (Theme) obj;
        Continuation2 continuation = Continuation2.of(obj2);
        ScopedCollectSuspend lambda = new ScopedCollectSuspend(this.scope, continuation);
        lambda.result = it;
        Unit unit = Unit.INSTANCE;
        CoroutineUtils.throwOnFailure(unit);
        ((Theme) lambda.result).setupUnpriv();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure first, so setupUnpriv runs only if that
        // check returns normally.
        CoroutineUtils.throwOnFailure(obj);
        ((Theme) this.result).setupUnpriv();
        return Unit.INSTANCE;
    }
}
