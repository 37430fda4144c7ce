/*
 * Shared-mode synchronizer whose state is a counter: acquirers pass only at zero, increment raises
 * the count, and each release lowers it.
 */
package unnamed;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

/**
 * Simple counting latch using AbstractQueuedSynchronizer.
 */
public final class CountLatch extends AbstractQueuedSynchronizer {
    public static final int INITIAL = 0;

    public CountLatch() {
        setState(INITIAL);
    }

    @Override
    public int tryAcquireShared(int arg) {
        int state = getState();
        // Returns 1 to grant and -1 to block; arg is ignored.
        return state == 0 ? 1 : -1;
    }

    @Override
    public boolean tryReleaseShared(int arg) {
        while (true) {
            int state = getState();
            // Releasing at zero returns false without change, so the count never goes below zero.
            if (state == 0) return false;
            int next = state - 1;
            if (compareAndSetState(state, next)) {
                // Only the release that moves the count from 1 to 0 returns true, which makes AQS
                // wake waiting acquirers.
                return next == 0;
            }
        }
    }

    public static void increment(CountLatch latch) {
        while (true) {
            int state = latch.getState();
            int next = state + 1;
            if (latch.compareAndSetState(state, next)) {
                break;
            }
        }
    }

    public static int currentCount(CountLatch latch) {
        return latch.getState();
    }
}
