/*
 * Runs inside a scope and copies that scope's current user into an AtomicReference. The atomic set
 * makes the value visible to whichever thread reads the reference afterwards.
 */
package unnamed;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scope callback (merged lambda; kind 18, the only one): copies the scope's user into the given
 * reference, so the tracer can read it after configureScope returns.
 */
public final class SpanCallback implements ScopeCallback {
    public final AtomicReference target;
    public final int kind;

    public SpanCallback(AtomicReference target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run(IScope scope) {
        // A scope without a user stores null.
        this.target.set(scope.getUser());
    }
}
