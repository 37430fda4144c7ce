/*
 * Two-argument callback that receives a set. Kind 0 queues the set on a CollectorHost and wakes a
 * waiting continuation if there is one; any other kind registers the set with a CommonApi. Neither
 * kind reads the PooledEntry argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Set;

public final class SetCollector extends TaggedValue implements Function2 {
    public final int kind;
    public final Object target;

    public SetCollector(Object obj, int i) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    public final void invoke(Set set, PooledEntry pooledEntry) {
        switch (this.kind) {
            case 0:
                CollectorHost collectorHost = (CollectorHost) this.target;
                Continuation3 continuation3 = null;
                // The state check, the queueing and taking the continuation all happen under one
                // lock, so a waiter cannot miss a set added between those steps.
                synchronized (collectorHost.lock) {
                    // A set is queued only while the state is at or after Idle in declaration
                    // order; in earlier states it is dropped.
                    if (((CollectorState) collectorHost.stateFlow.getValue()).compareTo(CollectorState.Idle) >= 0) {
                        collectorHost.pendingSets.add(set);
                        continuation3 = collectorHost.takeContinuation();
                    }
                }
                // The continuation is resumed outside the lock, so the resumed code does not run
                // while the lock is held.
                if (continuation3 != null) {
                    ResultCompanion companion = ResultBox.Companion;
                    Unit unit = Unit.INSTANCE;
                    ((ResumableContinuation) continuation3).resume(unit);
                    return;
                }
                return;
            default:
                ((CommonApi) this.target).register(set);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boxed form casts its arguments and hands them to the typed overload, which does the
        // kind dispatch; Unit is returned in either case.
        switch (this.kind) {
            case 0:
                invoke((Set) obj, (PooledEntry) obj2);
                return Unit.INSTANCE;
            default:
                invoke((Set) obj, (PooledEntry) obj2);
                return Unit.INSTANCE;
        }
    }
}
