/*
 * Resumption state for a call to source.load: on resume it saves the result, sets the label's top
 * bit, and calls load again with zero arguments and itself.
 */
package unnamed;

public final class ValueContinuation extends AbstractContinuation {
    public final ValueSource source;
    public int label;
    public Object result;

    public ValueContinuation(ValueSource source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.load(0L, 0L, this);
    }
}
