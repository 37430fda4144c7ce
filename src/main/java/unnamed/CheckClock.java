/*
 * Keeps one timestamp from the TimeSource, taken on each tick(); isDue() subtracts it from the
 * source's current time, and until the first tick the stored 0 makes isDue true.
 */
package unnamed;

/**
 * When the licence was last checked, on the trusted clock (TimeSource, synchronised over NTP, so a
 * changed device date does not move it): tick() after each check, isDue() to know when the next
 * one is due.
 */
public final class CheckClock {
    public final TimeSource timeSource;
    /**
     * volatile, so a tick on one thread is seen by isDue on another; 0 means never ticked.
     */
    public volatile long lastTickMillis;

    public CheckClock(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    public final void tick() {
        lastTickMillis = timeSource.getCurrentTimeMs();
    }

    /** True before the first tick, or once intervalMillis have passed since the last one. */
    public final boolean isDue(long intervalMillis) {
        // Read once, so the zero test and the subtraction use the same value even if tick runs
        // meanwhile: last 1000, now 61000, interval 60000 gives 60000, which is due.
        long last = lastTickMillis;
        return last == 0L || timeSource.getCurrentTimeMs() - last >= intervalMillis;
    }
}
