/*
 * Continuation frame for the suspending Samsung-state check on a theme service connection. It
 * keeps the resumed result and re-enters verifySamsungState with itself.
 */
package unnamed;

public final class ContinuationState3 extends AbstractContinuation {
    public int state;
    public Object result;
    public final ThemeServiceConnection delegate;
    public ThemeServiceConnection owner;

    public ContinuationState3(
        ThemeServiceConnection service,
        Continuation2 continuation
    ) {
        super(continuation);
        delegate = service;
    }

    @Override
    public final Object invokeSuspend(Object restoreResult) {
        result = restoreResult;
        // Setting the sign bit marks this frame as resumed before control goes back into the
        // suspending method.
        state |= Integer.MIN_VALUE;
        return delegate.verifySamsungState(this);
    }
}
