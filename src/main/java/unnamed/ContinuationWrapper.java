/*
 * Continuation that resumes ScaledFloatEmitter.emit. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and then calls emit again with this object as its continuation.
 */
package unnamed;

public final class ContinuationWrapper extends AbstractContinuation {
    public int label;
    public Object result;
    public final ScaledFloatEmitter emitter;
    public ValueSink sink;

    public ContinuationWrapper(ScaledFloatEmitter emitter, Continuation2 completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and 0.0F arguments are placeholders, because emit reads its real state from
        // this continuation.
        return this.emitter.emit(null, 0.0F, this);
    }
}
