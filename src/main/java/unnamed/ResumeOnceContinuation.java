/*
 * Continuation that settles a race between resume and await through one atomic decision field.
 * Whichever call first moves _decision off 0 wins. A resume that wins just records the decision,
 * and await then reads the result directly. An await that wins reports suspension, and the later
 * resume dispatches to the wrapped continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ResumeOnceContinuation extends ResumeBase {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision");

    // 0 = undecided, 1 = suspended, 2 = resumed
    private volatile int _decision = 0;

    public ResumeOnceContinuation(Continuation context, Continuation2 continuation) {
        super(context, continuation);
    }

    @Override
    public final void resume(Object result) {
        int resumedFirst;
        while (true) {
            int decision = _decision;
            resumedFirst = 0;
            // A value of 1 means await has already suspended, so the result must be dispatched; a
            // value of 2 means a resume already won, which throws.
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                break;
            }
            if (DECISION_UPDATER.compareAndSet(this, 0, 2)) {
                resumedFirst = 1;
                break;
            }
        }
        if (resumedFirst != 0) {
            return;
        }
        // Resumes the wrapped continuation in its own context with the result wrapped as a success
        // value.
        ColorComposerKt.dispatchResume(CoroutineUtils.contextOf(super.continuation), CoroutineUtils.successOf(result), null);
    }

    public final Object await() {
        try {
            int suspended;
            while (true) {
                int decision = _decision;
                suspended = 0;
                if (decision != 0) {
                    if (decision != 2) {
                        throw new IllegalStateException("Already suspended".toString());
                    }
                    break;
                }
                if (DECISION_UPDATER.compareAndSet(this, 0, 1)) {
                    suspended = 1;
                    break;
                }
            }
            if (suspended != 0) {
                return SuspendState.COROUTINE_SUSPENDED;
            }
            // On the direct path the stored result is unwrapped; a FailureState is thrown as its
            // cause instead of being returned.
            Object state = CornerSizes2.unwrap(getResult());
            if (state instanceof FailureState) {
                throw ((FailureState) state).cause;
            }
            return state;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        resume(result);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
