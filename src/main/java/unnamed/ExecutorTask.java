/*
 * Posts a completed request to one listener through an executor, with the constructor choosing the
 * listener kind and recording it in type. Type 0 hands every request to an Executor2 listener,
 * type 1 hands only unsuccessful ones to a FailureListener, and type 2 hands only successful ones
 * to a SuccessListener. Each dispatch wraps this task and the request in a ListenerDispatch with a
 * per-type code.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTask implements TaskCompletionListener {
    public final int type;
    public final Object lock = new Object();
    public final Executor executor;
    public final Object listener;

    public ExecutorTask(Executor executor, Executor2 executor2) {
        this.type = 0;
        this.executor = executor;
        this.listener = executor2;
    }

    public final void dispatchResult(ConnectionRequest request) {
        switch (this.type) {
            case 0:
                // Only the null check holds the lock; the executor call happens after the lock is
                // released.
                synchronized (this.lock) {
                    if (((Executor2) this.listener) == null) {
                        return;
                    }
                }
                this.executor.execute(new ListenerDispatch(this, request, 19));
                return;

            case 1:
                if (request.isSuccessful()) {
                    return;
                }
                synchronized (this.lock) {
                    if (((FailureListener) this.listener) == null) {
                        return;
                    }
                }
                this.executor.execute(new ListenerDispatch(this, request, 20));
                return;

            default:
                // Type 2 lands here, since the constructors only set types 0, 1 and 2.
                if (request.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((SuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ListenerDispatch(this, request, 21));
                }
                return;
        }
    }

    public ExecutorTask(Executor executor2, FailureListener cancellationToken) {
        this.type = 1;
        this.executor = executor2;
        this.listener = cancellationToken;
    }

    public ExecutorTask(Executor executor2, SuccessListener onSuccessListener) {
        this.type = 2;
        this.executor = executor2;
        this.listener = onSuccessListener;
    }
}
