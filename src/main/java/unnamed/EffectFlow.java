package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A cold flow whose values the block emits when it is collected (kotlinx's flow { ... }). */
public final class EffectFlow implements Flow {
    public final Flow flow;

    public EffectFlow(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
