package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.jvm.functions.Function0;

/**
 * Per-channel read trackers, kept by Compose's SnapshotStateObserver.
 */
public final class ItemCache {

    public ObserverHandle current;
    public final EventChannel owner;
    public final ScreenContentLambda clearTask;
    /** The read trackers (ScopeReadTracker) whose pending changes are sent together. */
    public final NodeArray entries = new NodeArray(new Object[16]);
    /** Compose's SnapshotStateObserver, posting its notifications through owner. */
    public final SnapshotStateObserver observer;

    public ItemCache(EventChannel owner) {
        this.owner = owner;
        this.clearTask = new ScreenContentLambda(this, 5);
        this.observer = new SnapshotStateObserver(owner);
    }

    /**
     * Empties each tracker's recorded state but keeps the trackers in the list.
     */
    public final void clear() {
        observer.clear();
    }

    /**
     * Finds or creates the tracker for this channel, then observes reads while running observer
     * against input.
     */
    public final void compose(Object input, EventChannel channel, Function0 observer) {
        // The per-channel trackers, the saved outer state and the stale-read pass are Compose's
        // SnapshotStateObserver.observeReads.
        this.observer.observeReads(input, channel, observer);
    }

}
