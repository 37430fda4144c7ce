/*
 * Continuation that stores its resumed value, sets the sign bit of label and re-enters
 * owner.transform with null and itself.
 */
package unnamed;

public final class ResultCollector extends AbstractContinuation {
    public Object result;
    public int label;
    public final TransformOwner owner;

    public ResultCollector(TransformOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // OR-ing keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
