package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that clears the state's isAttached flag when invoked, returning Unit.
 */
public final class ResetTask extends TaggedValue implements Function0 {
    public final int kind;
    public final MutableStateValue state;

    public ResetTask(MutableStateValue state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    public final void reset() {
        // Both kinds set isAttached to false, so kind does not change the outcome.
        if (this.kind != 0) {
            this.state.isAttached = false;
        } else {
            this.state.isAttached = false;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        reset();
        return Unit.INSTANCE;
    }
}
