package unnamed;

/**
 * Saved frame for a suspended TransitionHelper.invoke call, holding its locals and resume label.
 */
public final class ContinuationState extends AbstractContinuation {
    public TransitionHelper helper;
    public boolean flag;
    public FontCacheKey font;
    public int label;
    public Object result;
    public final TransitionHelper transitionHelper;

    public ContinuationState(TransitionHelper transitionHelper, Continuation2 continuation) {
        super(continuation);
        this.transitionHelper = transitionHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters invoke with this frame so execution resumes from the saved label and fields.
        return transitionHelper.invoke(null, null, null, this);
    }
}
