/*
 * Builds the global snapshot with one write observer chosen from SnapshotRegistry's list under its
 * lock. Child snapshots come from SnapshotRegistry.takeNew, with their observers wrapped in
 * lambdas. Applying it directly always throws, the two check methods call
 * SnapshotErrors.unsupported, and advancing is handed to SnapshotRegistry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The global snapshot: observes writes through the registered write observers and cannot be applied directly.
public final class GlobalSnapshot extends WritableSnapshot {
    public GlobalSnapshot(int i, IdSet idSet) {
        EventChannel writeObserver;
        // The observer list is read under SnapshotRegistry.LOCK and copied, so the choice below
        // does not change even if the registry list is modified afterwards.
        synchronized (SnapshotRegistry.LOCK) {
            ArrayList observers = SnapshotRegistry.writeObservers;
            List list;
            if (!observers.isEmpty()) {
                list = new ArrayList<>(observers);
            } else {
                list = null;
            }
            if (list != null) {
                // No observers gives a null observer and one observer is used directly; two or
                // more are wrapped in a ListLambda over the copy.
                writeObserver = (EventChannel) (list.size() == 1 ? list.get(0) : null);
                if (writeObserver == null) {
                    // Several observers are combined into one
                    writeObserver = new ListLambda(list, 4);
                }
            } else {
                writeObserver = null;
            }
        }
        super(i, idSet, null, writeObserver);
    }

    @Override
    public final WritableSnapshot nestedSnapshot(EventChannel first, EventChannel second) {
        // Both observers are joined into one PairLambda before the new snapshot is requested from
        // the registry.
        PairLambda observers = new PairLambda(first, second, 0);
        return (WritableSnapshot) ((PooledEntry) SnapshotRegistry.takeNew(new SnapshotLambda(observers, 10)));
    }

    @Override
    public final PooledEntry takeSnapshot(EventChannel observer) {
        // The observer is wrapped twice, first as kind 9 and then as kind 10, before takeNew
        // creates the snapshot.
        SnapshotLambda factory = new SnapshotLambda(observer, 9);
        return (PooledEntry) SnapshotRegistry.takeNew(new SnapshotLambda(factory, 10));
    }

    @Override
    public final void dispose() {
        synchronized (SnapshotRegistry.LOCK) {
            // Runs under the same registry lock as the observer read in the constructor.
            releasePinned();
        }
    }

    @Override
    public final void checkNoConflict() {
        SnapshotErrors.unsupported();
        throw null;
    }

    @Override
    public final ColorComposerKt applyGlobal() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
    }

    @Override
    public final void advanceGlobal() {
        SnapshotRegistry.advanceGlobal();
    }

    @Override
    public final void checkNoPendingWrites() {
        SnapshotErrors.unsupported();
        throw null;
    }
}
