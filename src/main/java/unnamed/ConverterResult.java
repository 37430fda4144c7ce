/*
 * Ties a CompletableFuture to a call so that cancelling the future can also cancel the call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The future a call adapter returns for a call (ConverterInput): cancelling it with interruption
 * cancels the call too (Retrofit's CallCancelCompletableFuture).
 */
public final class ConverterResult extends CompletableFuture {
    public final ConverterInput call;

    public ConverterResult(ConverterInput call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only an interrupting cancel reaches the call. cancel(false) marks the future cancelled
        // but leaves the call running.
        if (mayInterruptIfRunning) {
            this.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
