/*
 * Detaches a finished tracer from a scope while leaving any newer transaction in place; the tracer
 * field is also what child spans use to reach their tracer.
 */
package unnamed;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

/**
 * Holds a tracer for its spans and its hub. A child span (Measurable) reaches its tracer through
 * it when it finishes; as a scope callback it clears the scope's transaction if that is this tracer.
 */
public final class TransactionHolder implements ScopeCallback {
    public final SentryTracer tracer;

    public TransactionHolder(SentryTracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public final void run(IScope scope) {
        scope.withTransaction(transaction -> {
            // Compares by identity, not equality: if the scope already holds a different
            // transaction, such as one started after this tracer, that transaction is left
            // untouched.
            if ((Object) transaction == this.tracer) {
                scope.clearTransaction();
            }
        });
    }
}
