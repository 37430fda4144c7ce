/*
 * Declares a cancellable job: cancelling with a cause, awaiting a result through a continuation,
 * registering handlers, and asking whether it is active, cancelled or completed.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.JobNode;

public interface CoroutineJob extends Binding {

    /**
     * STATE is fixed at 0, because initialState always returns 0.
     */
    int STATE = initialState();

    public static int initialState() {
        return 0;
    }

    void cancel(CancellationException cause);

    Object awaitResult(Continuation2 continuation);

    JobHandle invokeOnCompletion(JobNode handler);

    Task attachHandler(boolean numOne, boolean evenIndex, EventChannel handler);

    boolean isActive();

    boolean isCancelled();

    CancellationException getCancellationException();

    Task registerHandler(EventChannel handler);

    boolean isCompleted();
}
