/*
 * Links a sender and a waiter through a one-shot latch. setResult records success and releases the
 * latch, and waitFlush blocks until that happens or until flushTimeoutMillis passes. The retry
 * flag is a plain field that isRetry reads back.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.hints.Cached;
import io.sentry.hints.Flushable;
import io.sentry.hints.Retryable;
import io.sentry.hints.SubmissionResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The hint a cached event is sent with (DaemonCacheTask, as Sentry's DirectoryProcessor does): the
 * sender sets the result, and the scanner waits for it up to flushTimeoutMillis.
 */
public final class EventWriter implements Cached, Retryable, SubmissionResult, Flushable {
    public boolean retry;
    /**
     * Stays false when no result arrives, so after a timed-out wait isSuccess reports failure.
     */
    public boolean succeeded;
    public final CountDownLatch latch = new CountDownLatch(1);
    public final long flushTimeoutMillis;
    public final ILogger logger;

    public EventWriter(long flushTimeoutMillis, ILogger logger) {
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.logger = logger;
    }

    @Override
    public final boolean isRetry() {
        return this.retry;
    }

    @Override
    public final void setRetry(boolean retry) {
        this.retry = retry;
    }

    @Override
    public final boolean waitFlush() {
        try {
            // Returns false when the timeout elapses before setResult. It returns true at once if
            // setResult already ran, because the latch count never goes back up.
            return this.latch.await(this.flushTimeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupted wait is logged and reported to the caller as false, the same as a
            // timeout.
            this.logger.log(SentryLevel.ERROR, "Exception while awaiting on lock.", e);
            return false;
        }
    }

    @Override
    public final void setResult(boolean succeeded) {
        // succeeded is written before countDown, so a waiter released by the latch sees this
        // value. A second call overwrites succeeded but cannot release anyone again.
        this.succeeded = succeeded;
        this.latch.countDown();
    }

    @Override
    public final boolean isSuccess() {
        return this.succeeded;
    }
}
