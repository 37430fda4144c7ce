/*
 * Wraps an upstream suspend action so that its values are collected through an
 * OnboardingCollector. That collector carries this wrapper, a per-collection state holder and the
 * downstream collector.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowCollectorWrapper implements SuspendAction2 {

    public final SuspendAction2 upstream;
    public final EventChannel sink;
    public final Function2 transform;

    public FlowCollectorWrapper(SuspendAction2 upstream, EventChannel sink, Function2 transform) {
        this.upstream = upstream;
        this.sink = sink;
        this.transform = transform;
    }

    @Override
    public final Object runSuspend(FlowCollector collector, Continuation2 continuation) {
        // A fresh holder for each collection starts at RangeMath.EMPTY, so separate collections
        // never share scan state.
        Holder3 scanState = new Holder3();
        scanState.value = RangeMath.EMPTY;
        Object collect = this.upstream.runSuspend(new OnboardingCollector(this, scanState, collector, 3), continuation);
        // A suspension marker is passed straight through; any other completion result is replaced
        // by Unit.
        return collect == SuspendState.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

}
