/*
 * CancellationException with a fixed message whose stack trace is left empty, so creating it skips
 * the cost of capturing a trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedChildCancellationException extends CancellationException {

    // Leaves the stack trace empty.
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public ScopedChildCancellationException() {
        super("Child of the scoped flow was cancelled");
    }
}
