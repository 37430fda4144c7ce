/*
 * Decorates another call. Status queries and cancellation pass straight through to the delegate.
 * setListener wraps the listener so that every callback is posted to callbackExecutor rather than
 * run on whatever thread the delegate uses. duplicate keeps the same executor around a fresh copy
 * of the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A call whose results are handed to its listener on the callback executor (retrofit's
 * ExecutorCallbackCall); everything else goes to the call it wraps.
 */
public final class ExecutorCallback implements ConverterInput {
    public final Executor callbackExecutor;
    public final ConverterInput delegate;

    public ExecutorCallback(Executor callbackExecutor, ConverterInput delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final ConverterInput duplicate() {
        return new ExecutorCallback(this.callbackExecutor, this.delegate.duplicate());
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final ResponseData getResponse() {
        return this.delegate.getResponse();
    }

    @Override
    public final void setListener(ResultListener listener) {
        // Captures the wrapper so that the posted result names it, not the delegate, as its call.
        ExecutorCallback call = this;
        this.delegate.setListener(new ResultListener() {
            @Override
            public void onResult(ConverterInput converterInput, retrofit2.Response response) {
                // The delegate's own call argument is dropped in favour of the wrapper, so a
                // listener that acts on the call it is given still goes through callbackExecutor.
                call.callbackExecutor.execute(() -> listener.onResult(call, response));
            }

            @Override
            public void onError(Throwable th) {
                // Errors are posted as well, so success and failure both reach the listener on the
                // same executor.
                call.callbackExecutor.execute(() -> listener.onError(th));
            }
        });
    }
}
