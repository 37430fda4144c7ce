/*
 * Resumption state for a suspending ThemeServiceBase.applyOverlays call: on resume it stores the
 * result, sets the label's top bit, and calls applyOverlays again with null arguments and itself.
 */
package unnamed;

public final class ApplyThemeContinuation extends AbstractContinuation {
    public int label;
    public final ThemeServiceBase owner;
    public Object result;

    public ApplyThemeContinuation(ThemeServiceBase owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        ThemeServiceBase.Companion companion = ThemeServiceBase.Companion;
        return this.owner.applyOverlays(null, null, null, false, this);
    }
}
