/*
 * Callback decorator that forwards onError and onResult to a delegate, then shuts down a thread
 * pool. The shutdown sits in a finally block, so the pool is stopped even when the delegate
 * throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShuttingCallback extends ColorMathKt {

    public final ColorMathKt delegate;
    public final ThreadPoolExecutor executor;

    @Override
    public final void onError(Throwable error) {
        try {
            this.delegate.onError(error);
        } finally {
            // shutdown lets already queued tasks finish but rejects new ones, so the first error
            // delivered ends the pool's use.
            this.executor.shutdown();
        }
    }

    @Override
    public final void onResult(ThemeHolder result) {
        try {
            this.delegate.onResult(result);
        } finally {
            // Same rule for a result: one delivered result is enough to shut the pool down.
            this.executor.shutdown();
        }
    }

    public ExecutorShuttingCallback(ColorMathKt delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
