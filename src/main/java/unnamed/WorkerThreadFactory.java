/*
 * Creates threads named with one of two prefixes, chosen by the daemon flag, followed by a running
 * number. The flag only selects the prefix.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCount;

    public WorkerThreadFactory(boolean daemon) {
        this.daemon = daemon;
        this.threadCount = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        String prefix = this.daemon ? "WM.task-" : "androidx.work-";
        // incrementAndGet numbers threads from 1 and gives each one a distinct number, even when
        // called from several threads at once.
        return new Thread(r, StringBuilders.of(prefix).append(this.threadCount.incrementAndGet()).toString());
    }
}
