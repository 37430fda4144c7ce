/*
 * Lets a caller block until a flush is signalled through a one-count latch, waiting at most a
 * fixed number of milliseconds.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class FlushWaiter implements FlushHint, BlockingHint {

    public FlushWaiter(long flushTimeoutMillis, Logger5 logger) {
        this.timeoutMillis = flushTimeoutMillis;
        this.flushLatch = new CountDownLatch(1);
        this.logger = logger;
    }

    @Override
    public final boolean awaitFlush() {
        try {
            // Returns true if the latch was counted down in time, and false on timeout.
            return flushLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for callers, logs the error, and then reports false as
            // if the wait timed out.
            Thread.currentThread().interrupt();
            logger.printError(LogLevel.ERROR, "Exception while awaiting for flush in UncaughtExceptionHint", e);
        }
        return false;
    }

    public final long timeoutMillis;
    public final CountDownLatch flushLatch;
    public final Logger5 logger;
}
