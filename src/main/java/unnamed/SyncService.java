/*
 * Holds the setup and state of a background sync. It keeps clock sources, a store, a sync queue,
 * listeners and four timing values, plus an atomic SyncState that starts at IDLE, an atomic
 * sequence counter and a single-thread executor. requestSync refuses to run once the state is
 * STOPPED, and it submits a SyncTask to the executor unless a sync is already in progress.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncService {
    public final ClockSources clock;
    public final SyncStore syncStore;
    public final KronosClockSync clockSync;
    public final SyncQueue syncQueue;
    public final List listeners;
    public final long timeout;
    public final long minInterval;
    public final long maxInterval;
    public final long timeoutMillis;
    public final AtomicReference state;
    public final AtomicLong sequence;
    /**
     * Single thread, so submitted tasks run one at a time in submission order.
     */
    public final ExecutorService executor;

    public SyncService(ClockSources clockSources, SyncStore syncStore, KronosClockSync kronosClockSync, SyncQueue syncQueue, List list, long j, long j2, long j3, long j4) {
        this.clock = clockSources;
        this.syncStore = syncStore;
        this.clockSync = kronosClockSync;
        this.syncQueue = syncQueue;
        this.listeners = list;
        this.timeout = j;
        this.minInterval = j2;
        this.maxInterval = j3;
        this.timeoutMillis = j4;
        this.state = new AtomicReference(SyncState.IDLE);
        this.sequence = new AtomicLong(0);
        this.executor = Executors.newSingleThreadExecutor(SyncThreadFactory.INSTANCE);
    }

    /**
     * Throws IllegalStateException once the state is STOPPED; the other states pass.
     */
    public final void checkNotStopped() {
        if (((SyncState) this.state.get()) == SyncState.STOPPED) {
            throw new IllegalStateException("Service already shutdown");
        }
    }

    public final void requestSync() {
        checkNotStopped();
        // Submission is skipped only while the state is SYNCING; from IDLE or any other
        // non-STOPPED state, a new SyncTask is queued.
        if (((SyncState) this.state.get()) != SyncState.SYNCING) {
            this.executor.submit(new SyncTask(this, 18));
        }
    }
}
