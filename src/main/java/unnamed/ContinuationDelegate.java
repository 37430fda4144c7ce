/*
 * Wraps a ValueDelegate so that resumeWith and getValue go straight to it. getContext, however,
 * reports the context given at construction rather than anything from the delegate.
 */
package unnamed;

public final class ContinuationDelegate implements ValueDelegate, ContextHolder {

    public final ValueContext context;
    public final ValueDelegate delegate;

    public ContinuationDelegate(ValueDelegate delegate, ValueContext context) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final ValueContext getContext() {
        return this.context;
    }
}
