/*
 * Coroutine continuation that, when resumed, stores the result, sets the sign bit of state and
 * calls ThemeFlowMapper.collect again, passing itself.
 */
package unnamed;

public final class ResultContinuation extends AbstractContinuation {
    public Object result;
    public int state;
    public final ThemeFlowMapper body;

    public ResultContinuation(ThemeFlowMapper mapper, Continuation2 completion) {
        super(completion);
        this.body = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the call as resumed.
        this.state |= Integer.MIN_VALUE;

        return this.body.collect(null, this);
    }
}
