package unnamed;

import kotlin.coroutines.Continuation;

public final class SafeCollectorContinuation extends ContinuationImpl {
    /**
     * These fields keep the collector state across suspension so the resumed call can continue.
     */
    public Collector L$0;
    public Object result;
    public int label;
    public SafeCollector L$1;
    public final SafeCollector this$0;

    public SafeCollectorContinuation(SafeCollector safeCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = safeCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the suspend function continues from its saved label.
        this.label |= 0x80000000;
        // Re-enters collect with this continuation, which resumes from the saved state.
        return this.this$0.collect(null, this);
    }
}
