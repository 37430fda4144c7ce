/*
 * Two-argument suspend lambda. invoke builds a fresh instance bound to the given completion and
 * runs its body directly with Unit. The body first checks the incoming result for failure and then
 * joins the current thread. An InterruptedException from the join is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Coroutine body that never completes: it blocks by joining the current thread.
public final class ThreadJoinContinuation extends SuspendLambdaBase implements Function2 {
    public ThreadJoinContinuation(Continuation2 $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ThreadJoinContinuation(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            // p1 is ignored by create; only p2 becomes the completion.
            return ((ThreadJoinContinuation) this.create(p1, Continuation2.of(p2))).invokeSuspend(Unit.INSTANCE);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) throws InterruptedException {
        CoroutineUtils.throwOnFailure(value);
        // A thread joining itself waits until it is interrupted, and then InterruptedException
        // propagates.
        Thread.currentThread().join();
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
