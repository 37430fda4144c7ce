/*
 * A timeout that forwards every call to a delegate held in a public, mutable field. Reassigning
 * the field changes the policy seen by anyone holding this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends TimeoutNone {
    public TimeoutNone delegate;

    public ForwardingTimeout(TimeoutNone delegate) {
        this.delegate = delegate;
    }

    @Override
    public final TimeoutNone clearDeadline() {
        // Returns whatever the delegate returns, so chained calls continue on the delegate rather
        // than on this wrapper.
        return delegate.clearDeadline();
    }

    @Override
    public final TimeoutNone clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public final TimeoutNone timeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The value reaches the delegate unchanged.
        return delegate.timeout(timeout);
    }

    @Override
    public final TimeoutNone deadline(long deadline) {
        return delegate.deadline(deadline);
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        // Throws InterruptedIOException exactly when the delegate does.
        delegate.throwIfReached();
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final long timeoutNanos() {
        return delegate.timeoutNanos();
    }
}
