/*
 * Task whose getDelayNanos either does work or computes its next delay, with kind fixed by the
 * constructor. Kind 0 runs a function and returns -1, and kind 1 returns the long a function
 * produces. Kind 2 scans a TaskQueue and evicts its oldest pending entry when that entry is too
 * old or too many entries are pending.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.functions.Function0;

public final class TimedTask extends AbstractTask {

    public final int kind;
    public final Object target;

    public TimedTask(TaskQueue queue, String name) {
        super(name);
        this.kind = 2;
        this.target = queue;
    }

    @Override
    public final long getDelayNanos() {
        int k = kind;
        long delay = -1L;
        switch (k) {
            case 0: {
                Function0 r = (Function0) target;
                r.invoke();
                return -1L;
            }
            case 1:
                return ((Number) ((Function0) target).invoke()).longValue();
            default: {
                TaskQueue queue = (TaskQueue) target;
                long now = System.nanoTime();
                int pending = 0;
                long oldestStartedAgo = Long.MIN_VALUE;
                TimedEntry oldest = null;
                int expired = 0;

                // Each entry is read under its own lock; entries with a positive delayOf count as
                // expired, the rest as pending, and the pending entry with the largest age now -
                // enqueuedAt becomes oldest.
                for (TimedEntry it : (ConcurrentLinkedQueue<TimedEntry>) queue.tasks) {
                    synchronized (it) {
                        if (queue.delayOf(it, now) > 0) {
                            ++expired;
                        } else {
                            ++pending;
                            long startedAgo = now - it.enqueuedAt;
                            if (startedAgo > oldestStartedAgo) {
                                oldest = it;
                                oldestStartedAgo = startedAgo;
                            }
                        }
                    }
                }

                long firstDeadline = queue.timeout;
                // With timeout 5000, an oldest age of 2000 and pending within maxCount, the delay
                // is 3000; with nothing pending but some expired it is the full timeout; with an
                // empty queue it stays -1.
                if (oldestStartedAgo < firstDeadline && pending <= queue.maxCount) {
                    if (pending > 0) {
                        delay = firstDeadline - oldestStartedAgo;
                    } else if (expired > 0) {
                        delay = firstDeadline;
                    }
                } else {
                    release: {
                        synchronized (oldest) {
                            if (!oldest.waiters.isEmpty()) {
                                break release;
                            }
                            // Eviction goes ahead only if nobody waits on the entry and its
                            // enqueuedAt still matches the value seen during the scan.
                            if (oldest.enqueuedAt + oldestStartedAgo != now) {
                                break release;
                            }
                            oldest.cancelled = true;
                            queue.tasks.remove(oldest);
                        }
                        // The runnable is dispatched after the entry's lock is released, and the
                        // idle callback runs once the queue is empty; the method then returns 0.
                        TaskDispatcher.dispatch(oldest.runnable);
                        if (queue.tasks.isEmpty()) {
                            queue.idleCallback.onIdle();
                        }
                    }
                    delay = 0L;
                }
                return delay;
            }
        }
    }

    public TimedTask(String name, Function0 poster) {
        super(name);
        this.kind = 1;
        this.target = poster;
    }

    public TimedTask(String name, boolean runOnce, Function0 runnable) {
        super(name, runOnce);
        this.kind = 0;
        this.target = runnable;
    }
}
