/*
 * Routes a job's completion to one of four targets chosen by kind: 0 disposes a task, 1 forwards
 * the cause to an event channel, 2 resumes a cancellable handle with the job's final state, and
 * any other kind resumes a continuation with Unit. invoke lets the node be used as an event
 * channel by casting its argument to Throwable.
 */
package unnamed;

public final class CompletionDispatcher extends JobNodeBase {
    public final int kind;
    public final Object target;

    public CompletionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.JobNodeBase
    public final void onCancelled(Throwable th) {
        switch (this.kind) {
            case 0:
                ((Task) this.target).dispose();
                return;
            case 1:
                ((EventChannel) this.target).invoke(th);
                return;
            case 2: {
                // resume with the job's final state, as a failure if it completed exceptionally
                Object state = getJob().getState();
                // A FailedState is unwrapped to its cause and wrapped in a FailureResult; any
                // other state goes through unboxState before resuming.
                if (state instanceof FailedState) {
                    CancellableHandle handle = (CancellableHandle) this.target;
                    Throwable cause = ((FailedState) state).cause;
                    handle.resumeWith(new FailureResult(cause));
                } else {
                    CancellableHandle handle = (CancellableHandle) this.target;
                    handle.resumeWith(StateUtils.unboxState(state));
                }
                return;
            }
            // The cause is ignored here.
            default: {
                ContinuationHandle continuation = (ContinuationHandle) this.target;
                continuation.resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }

    @Override // unnamed.EventChannel
    public final Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }
}
