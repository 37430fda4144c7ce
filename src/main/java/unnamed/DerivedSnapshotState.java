/*
 * Caches the result of a calculation per snapshot and reruns it only when the values read during
 * the last run have changed, as measured by readableHash. getValue, currentValue and
 * currentRecords pass the record readable in the current snapshot through resolveState, which
 * either reuses it or reruns the calculation under Snapshot observation. Observer pairs from
 * DerivedStateObservers are called around each reuse with reporting and each recomputation, and
 * the shared nesting counter tracks how deep derived calculations are stacked. A new result goes
 * into a fresh writable record under Snapshots.lock unless the policy judges it equivalent to the
 * old one.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class DerivedSnapshotState implements DerivedState, State {
    public final Function0 calculation;
    public final EquivalencePolicy policy;
    public ResultRecord currentState;

    public DerivedSnapshotState(Function0 calculation, EquivalencePolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.currentState = new ResultRecord();
    }

    /**
     * Returns either the given record unchanged or one holding a fresh result. The flag z only
     * matters on the cached path: when true, each dependency stored last time is passed again to
     * the snapshot's read observer.
     */
    public final ResultRecord resolveState(ResultRecord current, Snapshot snapshot, boolean z, Function0 calculation) {
        Object obj = ResultRecord.UNSET;
        // The cached result is still valid for this snapshot: only report the reads again
        if (current.result != obj && current.resultHash == current.readableHash(this, snapshot)) {
            if (z) {
                // With no observer list set, an empty one stands in so both loops run zero times.
                NodeArray nodeArray = (NodeArray) DerivedStateObservers.observers.get();
                if (nodeArray == null) {
                    nodeArray = new NodeArray(new KeyValuePair[0]);
                }
                int size = nodeArray.size;
                // Each pair's first function is called before the work and its second after it,
                // even when the work throws; both receive this state.
                if (size > 0) {
                    Object[] items = nodeArray.items;
                    int i = 0;
                    do {
                        ((Function1) ((KeyValuePair) items[i]).first).invoke(this);
                    } while (++i < size);
                }
                try {
                    RawSource dependencies = current.dependencies;
                    // A missing nesting value counts as 0, the outermost level.
                    Integer nesting = (Integer) DerivedStateObservers.nesting.get();
                    int intValue;
                    if (nesting != null) {
                        intValue = nesting;
                    } else {
                        intValue = 0;
                    }
                    if (dependencies != null) {
                        int count = dependencies.size;
                        for (int i = 0; i < count; i++) {
                            Object dependency = ((Object[]) dependencies.keys)[i];
                            int depth = ((Number) ((Object[]) dependencies.values)[i]).intValue();
                            DerivedState state = (DerivedState) dependency;
                            // Each dependency is reported at its stored depth plus the current
                            // nesting, e.g. depth 1 at nesting 2 is reported with nesting 3; the
                            // original nesting is restored after the loop.
                            DerivedStateObservers.nesting.set(depth + intValue);
                            Function1 readObserver = snapshot.getReadObserver();
                            if (readObserver != null) {
                                readObserver.invoke(state);
                            }
                        }
                    }
                    DerivedStateObservers.nesting.set(intValue);
                } finally {
                    int doneSize = nodeArray.size;
                    if (doneSize > 0) {
                        Object[] items = nodeArray.items;
                        int i = 0;
                        do {
                            ((Function1) ((KeyValuePair) items[i]).second).invoke(this);
                        } while (++i < doneSize);
                    }
                }
            }
            return current;
        }
        // Recompute path: there is no result yet, or a dependency changed since the result was
        // cached.
        Integer nesting = (Integer) DerivedStateObservers.nesting.get();
        int intValue;
        if (nesting != null) {
            intValue = nesting;
        } else {
            intValue = 0;
        }
        // Fresh dependency map handed to DependencyRecorder for this run; it is stored in a record
        // only after the calculation returns.
        RawSource newDependencies = new RawSource(0, 1, null);
        NodeArray nodeArray = (NodeArray) DerivedStateObservers.observers.get();
        if (nodeArray == null) {
            nodeArray = new NodeArray(new KeyValuePair[0]);
        }
        int size = nodeArray.size;
        if (size > 0) {
            Object[] items = nodeArray.items;
            int i = 0;
            do {
                ((Function1) ((KeyValuePair) items[i]).first).invoke(this);
            } while (++i < size);
        }
        Object value;
        try {
            Executor2 executor2 = DerivedStateObservers.nesting;
            // Nesting is one deeper while the calculation runs and is put back afterwards, e.g. an
            // outermost read runs its calculation at nesting 1.
            executor2.set(intValue + 1);
            value = Snapshot.COMPANION.observe(new DependencyRecorder(this, newDependencies, intValue), calculation);
            executor2.set(intValue);
        } catch (Throwable th) {
            int doneSize = nodeArray.size;
            if (doneSize > 0) {
                Object[] items = nodeArray.items;
                int i = 0;
                do {
                    ((Function1) ((KeyValuePair) items[i]).second).invoke(this);
                } while (++i < doneSize);
            }
            throw th;
        }
        int doneSize = nodeArray.size;
        if (doneSize > 0) {
            Object[] items = nodeArray.items;
            int i = 0;
            do {
                ((Function1) ((KeyValuePair) items[i]).second).invoke(this);
            } while (++i < doneSize);
        }
        SnapshotCompanion companion;
        // The record is updated while holding Snapshots.lock, and readableHash is taken against
        // the snapshot current at that moment.
        synchronized (Snapshots.lock) {
            companion = Snapshot.COMPANION;
            Snapshot currentSnapshot = Snapshots.currentSnapshot();
            Object previous = current.result;
            updated: {
                // An equivalent result keeps the record and only refreshes its dependencies
                if (previous != ResultRecord.UNSET) {
                    EquivalencePolicy policy = this.policy;
                    if (policy != null && policy.equivalent(value, previous)) {
                        current.dependencies = newDependencies;
                        current.resultHash = current.readableHash(this, currentSnapshot);
                        break updated;
                    }
                }
                // A first result, a missing policy or a differing result gets a new writable
                // record copied from the head record, stamped with the current snapshot id, then
                // filled with the new dependencies, hash and value.
                ResultRecord state = this.currentState;
                StateRecord record = Snapshots.newWritableRecord(state, this);
                record.assign(state);
                record.snapshotId = currentSnapshot.getId();
                current = (ResultRecord) record;
                current.dependencies = newDependencies;
                current.resultHash = current.readableHash(this, currentSnapshot);
                current.result = value;
            }
        }
        // Pending work is flushed only by the outermost calculation (nesting 0), not by derived
        // states computed inside another one.
        if (intValue == 0) {
            companion.flushPending();
        }
        return current;
    }

    @Override
    public final Object getValue() {
        // Reports this state itself to the read observer, then resolves with reporting on so its
        // dependencies are reported too.
        Function1 readObserver = Snapshots.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        return resolveState((ResultRecord) Snapshots.readable(this.currentState, Snapshots.currentSnapshot()), Snapshots.currentSnapshot(), true, this.calculation).result;
    }

    /**
     * Same resolution as getValue but without reporting any reads.
     */
    public final Object currentValue() {
        ResultRecord state = this.currentState;
        return resolveState((ResultRecord) Snapshots.readable(state, Snapshots.currentSnapshot()), Snapshots.currentSnapshot(), false, this.calculation).result;
    }

    /**
     * Returns the keys of the resolved record's dependency map, or an empty array when there is
     * none; resolving may run the calculation.
     */
    public final Object[] currentRecords() {
        ResultRecord state = this.currentState;
        RawSource rawSource = resolveState((ResultRecord) Snapshots.readable(state, Snapshots.currentSnapshot()), Snapshots.currentSnapshot(), false, this.calculation).dependencies;
        Object[] objArr;
        if (rawSource != null) {
            objArr = (Object[]) rawSource.keys;
            if (objArr != null) {
                return objArr;
            }
        }
        objArr = new Object[0];
        return objArr;
    }

    /**
     * Head of the record chain that Snapshots.readable searches; setFirstRecord replaces it.
     */
    @Override
    public final StateRecord getFirstRecord() {
        return this.currentState;
    }

    @Override
    public final void setFirstRecord(StateRecord value) {
        this.currentState = (ResultRecord) value;
    }

    @Override
    public final String toString() {
        String str;
        ResultRecord readState = (ResultRecord) Snapshots.readable(this.currentState, Snapshots.currentSnapshot());
        StringBuilder f = StringBuilders.newBuilder("DerivedState(value=");
        ResultRecord state = (ResultRecord) Snapshots.readable(this.currentState, Snapshots.currentSnapshot());
        Snapshot snapshot = Snapshots.currentSnapshot();
        // Shows the cached value only when it is set and still valid, never running the
        // calculation; otherwise prints <Not calculated>, then @ and hashCode.
        if (state.result != ResultRecord.UNSET && state.resultHash == state.readableHash(this, snapshot)) {
            str = String.valueOf(state.result);
        } else {
            str = "<Not calculated>";
        }
        f.append(str);
        f.append(')');
        f.append('@');
        f.append(hashCode());
        return f.toString();
    }
}
