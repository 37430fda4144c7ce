/*
 * Base for entries that reserve a slot in EntryRegistry.pinTable, keyed by the lowest id in their
 * SnapshotIds, and free it on recycle or dispose. A sizeClass of 0 takes no slot. The ThreadLocal
 * EntryRegistry.current holds the thread's current entry: takeFromPool installs this one and
 * returns the previous entry, and returnToPool sets it back. Registry state changes run under
 * EntryRegistry.lock.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObject;

public abstract class PooledEntry {
    public static final Snapshot.Companion SENTINEL = Snapshot.Companion;
    public boolean released;
    public SnapshotIds poolKey;
    public int sizeClass;
    /**
     * Slot index in the pin table, or -1 when no slot is held.
     */
    public int poolIndex;

    public PooledEntry(int sizeClass, SnapshotIds buckets) {
        this.poolKey = buckets;
        this.sizeClass = sizeClass;
        int index;
        if (sizeClass != 0) {
            SnapshotIds key = getPoolKey();
            ThreadLocal current = EntryRegistry.current;
            // Lowest id contained in the set, or the size class when the set is empty
            int lowest = sizeClass;
            int[] extraIds = key.extraIds;
            if (extraIds != null) {
                // When extraIds is present its first element is taken as the lowest id, ahead of
                // either mask.
                lowest = extraIds[0];
            } else {
                long lowerMask = key.lowerMask;
                if (lowerMask != 0L) {
                    // For example, lowerBound 128 with lowerMask 0b1000 gives 131; upperMask is
                    // read only when lowerMask is 0 and adds 64 to the bit position.
                    lowest = key.lowerBound + Long.numberOfTrailingZeros(lowerMask);
                } else {
                    long upperMask = key.upperMask;
                    if (upperMask != 0L) {
                        lowest = key.lowerBound + 64 + Long.numberOfTrailingZeros(upperMask);
                    }
                }
            }
            synchronized (EntryRegistry.lock) {
                index = EntryRegistry.pinTable.add(lowest);
            }
        } else {
            index = -1;
        }
        this.poolIndex = index;
    }

    public int getSizeClass() {
        return this.sizeClass;
    }

    public void setPoolKey(SnapshotIds buckets) {
        this.poolKey = buckets;
    }

    public void setSizeClass(int sizeClass) {
        this.sizeClass = sizeClass;
    }

    public SnapshotIds getPoolKey() {
        return this.poolKey;
    }

    /**
     * Size accounting and slot release happen within one lock hold, accounting first.
     */
    public final void recycleLocked() {
        synchronized (EntryRegistry.lock) {
            accountSize();
            releaseAfterUse();
        }
    }

    public void accountSize() {
        // The result of clear is stored back into openIds, which drops this entry's size class
        // from the registry.
        EntryRegistry.openIds = EntryRegistry.openIds.clear(getSizeClass());
    }

    public void releaseAfterUse() {
        releaseSlot();
    }

    public final void releaseSlot() {
        int i = this.poolIndex;
        // Resetting to -1 makes a second release do nothing.
        if (i >= 0) {
            EntryRegistry.releasePin(i);
            this.poolIndex = -1;
        }
    }

    /**
     * Returns the replaced entry, which may be null; callers pass it to returnToPool to restore
     * the previous state.
     */
    public final PooledEntry takeFromPool() {
        ThreadLocal fallback = EntryRegistry.current;
        PooledEntry res = (PooledEntry) fallback.get();
        fallback.set(this);
        return res;
    }

    public abstract boolean isActive();

    public void dispose() {
        // released is set before the lock is taken, and unlike recycleLocked this path leaves
        // openIds unchanged.
        this.released = true;
        synchronized (EntryRegistry.lock) {
            releaseSlot();
        }
    }

    public abstract void onStart();

    public abstract void onAttach();

    public abstract void onEvent(StateObject target);

    public abstract void onDetach();

    public abstract PooledEntry withCallback(EventChannel callback);

    public abstract EventChannel currentCallback();

    public abstract EventChannel defaultCallback();

    public final void returnToPool(PooledEntry entry) {
        EntryRegistry.current.set(entry);
    }
}
