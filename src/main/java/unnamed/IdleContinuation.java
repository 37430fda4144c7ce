/*
 * Continuation for a suspended call to ThemeServiceBase.upgradeToUnpriv: on resume it records the
 * result and calls that method again with itself.
 */
package unnamed;

public final class IdleContinuation extends AbstractContinuation {
    public Object result;
    public int label;
    public final ThemeServiceBase service;

    public IdleContinuation(ThemeServiceBase service, Continuation2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering upgradeToUnpriv.
        this.label |= Integer.MIN_VALUE;
        ThemeServiceBase service = this.service;
        ThemeServiceBase.Companion companion = ThemeServiceBase.Companion;
        return service.upgradeToUnpriv(this);
    }
}
