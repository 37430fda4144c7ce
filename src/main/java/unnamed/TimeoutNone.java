/*
 * Tracks two independent limits for blocking I/O and lets callers poll them through
 * throwIfReached; setters return this so calls can be chained. NONE overrides both setters and the
 * check to do nothing, so the shared instance never gains a limit whoever configures it.
 */
package unnamed;

import java.io.InterruptedIOException;

/**
 * A timeout and a deadline for I/O, as okio's Timeout: timeoutNanos bounds one operation (0 for
 * none), the deadline (a System.nanoTime value) bounds all of them. NONE never times out.
 */
public class TimeoutNone {
    /** A timeout that is never reached; setting it has no effect. */
    public static final TimeoutNone NONE = new TimeoutNone() {
        @Override
        public TimeoutNone timeout(long timeoutNanos) {
            // Returns itself unchanged, so code that configures a timeout it was handed cannot
            // alter the shared instance.
            return this;
        }

        @Override
        public TimeoutNone deadline(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void throwIfReached() {
        }
    };

    /**
     * Another name for NONE; both refer to the same object.
     */
    public static final TimeoutNone INSTANCE = NONE;

    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    /** Sets the time one operation may take, in nanoseconds; 0 means no timeout. */
    public TimeoutNone timeout(long timeoutNanos) {
        // Zero is accepted and means no timeout; only negative values are refused.
        if (timeoutNanos < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeoutNanos);
        }
        this.timeoutNanos = timeoutNanos;
        return this;
    }

    public long timeoutNanos() {
        return this.timeoutNanos;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public long deadlineNanoTime() {
        // Callers must check hasDeadline first; reading a deadline that was never set, or was
        // cleared, throws.
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    /** Sets the deadline, as a System.nanoTime value. */
    public TimeoutNone deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public TimeoutNone clearTimeout() {
        // Resetting to 0 is the same as having no timeout.
        this.timeoutNanos = 0L;
        return this;
    }

    public TimeoutNone clearDeadline() {
        // The old deadline value stays in the field but is ignored, because every reader checks
        // hasDeadline first.
        this.hasDeadline = false;
        return this;
    }

    /** Throws if the thread was interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        // Thread.interrupted clears the flag, so it is set again before the exception is thrown,
        // keeping the interruption visible further up the stack.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        // Compares by subtraction so the check stays correct when nanoTime wraps: with deadline
        // 100 and now 150 the difference is -50, so the deadline is reached, and a difference of 0
        // also counts as reached.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
