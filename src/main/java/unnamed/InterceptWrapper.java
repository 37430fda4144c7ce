/*
 * Wraps another SuspendAction2 so that the collector it receives is first replaced by an indexed
 * or reference-holding wrapper, and maps a completed run to Unit.
 */
package unnamed;

public final class InterceptWrapper implements SuspendAction2 {
    /**
     * Kinds 0 to 10 select an IndexedCollector with that same index, and any other value selects a
     * RefCollector.
     */
    public final int kind;
    public final SuspendAction2 delegate;

    public InterceptWrapper(SuspendAction2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Runs the delegate with the wrapped collector on the same continuation. COROUTINE_SUSPENDED
     * is compared by identity and passed back unchanged so the caller suspends, and any other
     * result becomes Unit.INSTANCE. For example, kind 3 passes new IndexedCollector(collector, 3).
     */
    @Override
    public final Object runSuspend(SuspendAction collector, Continuation2 continuation) {
        Object suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 0), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 1:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 1), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 2:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 2), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 3:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 3), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 4:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 4), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 5:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 5), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 6:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 6), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 7:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 7), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 8:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 8), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 9:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 9), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            case 10:
                {
                    Object result = delegate.runSuspend(new IndexedCollector(collector, 10), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
            // Each call makes a fresh ValueRef, so no reference state carries from one run to the
            // next. The 17 is passed to RefCollector as given.
            default:
                {
                    ValueRef ref = new ValueRef();
                    Object result = delegate.runSuspend(new RefCollector(collector, ref, 17), continuation);
                    return result != suspended ? Unit.INSTANCE : result;
                }
        }
    }
}
