/*
 * Collects two sources, first and second, through handler into the given collector. runSuspend
 * wraps the handler in a ZipCollectCoroutine, builds a CombineBlock over both sources, and runs it
 * in a ScopedCoroutine bound to the caller's context. It returns the suspended marker if the block
 * suspends, or Unit once it has finished.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ParallelFlowCollector implements SuspendAction2 {
    public final SuspendAction2 first;
    public final Function3 handler;
    public final SuspendAction2 second;

    public ParallelFlowCollector(SuspendAction2 first, SuspendAction2 second, Function3 handler) {
        super();
        this.first = first;
        this.second = second;
        this.handler = handler;
    }

    @Override
    public final Object runSuspend(SuspendAction collector, Continuation2 completion) {
        SuspendAction2[] flows = {this.first, this.second};
        ZipCollectCoroutine transform = new ZipCollectCoroutine(this.handler, null, 1);
        CombineBlock block = new CombineBlock(flows, FlowArrayFactory.INSTANCE, transform, collector, null);
        ScopedCoroutine scope = new ScopedCoroutine(completion.getContext(), completion);
        Object outcome = CoroutineUtils.runScoped(scope, scope, block);
        if (((outcome) == SuspendState.COROUTINE_SUSPENDED)) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
