/*
 * Holds static state that all snapshot work on the tree shares: one lock object, a per-thread
 * current value, a pin table and the set of open ids. openIds starts at SnapshotIds.EMPTY and, not
 * being final, is reassigned by callers.
 */
package unnamed;

/**
 * The global bookkeeping of the tree's snapshot copy (PooledEntry): the lock it is changed under,
 * each thread's current snapshot, the pinned ids and the ids of open snapshots.
 */
public final class EntryRegistry {
    public static final Object lock = new Object();
    /**
     * The ThreadLocal has no initial value, so get() returns null on any thread that never set it.
     */
    public static final ThreadLocal current = new ThreadLocal();
    public static final PinTable pinTable = new PinTable();
    public static SnapshotIds openIds = SnapshotIds.EMPTY;

    private EntryRegistry() {
    }

    /** Releases the pin of a snapshot; call with lock held. */
    public static final void releasePin(int handle) {
        pinTable.remove(handle);
    }
}
