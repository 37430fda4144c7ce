/*
 * A suspending block that reports a finished fling to the nested-scroll chain. create copies the
 * captured values onto a fresh instance for each run, and invoke starts that instance.
 * invokeSuspend is a two-state machine: it calls dispatchPostFling once, then returns Unit. label
 * records the state that resumption continues from.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** Offers a fling the view's child did (consumed) or did not consume to the nested-scroll parent after it. */
public final class PostFlingTask extends SuspendLambdaBase implements Function2 {
    public final boolean consumed;
    public final ChildView view;
    public final long velocity;
    /**
     * 0 before the dispatch call and 1 once it has been made; any other value means the block was
     * resumed without being started.
     */
    public int label;

    public PostFlingTask(boolean consumed, ChildView view, long velocity, Continuation2 completion) {
        super(2, completion);
        this.consumed = consumed;
        this.view = view;
        this.velocity = velocity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new PostFlingTask(this.consumed, this.view, this.velocity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostFlingTask) create(scope, Continuation2.of(continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                CoroutineUtils.throwOnFailure(result);
                // label is set before the call so that, if the call suspends, the resumed
                // invokeSuspend takes case 1 instead of dispatching again. When consumed is true,
                // the whole velocity goes in as consumed and nothing as available; otherwise the
                // reverse, so the parent sees all of it as left over.
                this.label = 1;
                // Velocity.Zero is the packed 0.
                Object r = this.consumed
                        ? this.view.nestedScrollDispatcher.dispatchPostFling(this.velocity, 0L, this)
                        : this.view.nestedScrollDispatcher.dispatchPostFling(0L, this.velocity, this);
                // Passing COROUTINE_SUSPENDED up makes the caller wait; the outcome returns later
                // through case 1.
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return r;
                }
                break;
            }
            case 1:
                // The resumed value is checked for a failure from the dispatch before the block
                // finishes.
                CoroutineUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
