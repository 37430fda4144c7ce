/*
 * Runs as a suspend lambda. invoke uses create to make a fresh copy bound to the new completion,
 * then starts it with Unit. invokeSuspend calls the view's nested scroll dispatcher once with the
 * stored velocity. If that call suspends, invokeSuspend returns COROUTINE_SUSPENDED and later
 * resumes in case 1, which passes the result to CoroutineUtils.throwOnFailure and ends with Unit.
 * The velocity the parent consumed is dropped.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** Offers a fling to the nested-scroll parent before the view's child flings. */
public final class DelayedCallLambda extends SuspendLambdaBase implements Function2 {
    public final ChildView view;
    public final long velocity;
    public int label;

    public DelayedCallLambda(ChildView view, long velocity, Continuation2 completion) {
        super(2, completion);
        this.view = view;
        this.velocity = velocity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new DelayedCallLambda(this.view, this.velocity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedCallLambda) create(scope, Continuation2.of(continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                CoroutineUtils.throwOnFailure(result);
                // label is set before the call so that, if the call suspends, the resumption
                // enters case 1 rather than calling dispatchPreFling again.
                this.label = 1;
                Object r = this.view.nestedScrollDispatcher.dispatchPreFling(this.velocity, this);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return r;
                }
                break;
            }
            case 1:
                CoroutineUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
