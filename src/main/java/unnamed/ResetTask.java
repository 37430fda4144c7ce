package unnamed;

public final class ResetTask extends TaggedValue implements NoArgFunction {
    public final int kind;
    public final MutableStateValue state;

    public ResetTask(MutableStateValue state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    public final void reset() {
        if (this.kind != 0) {
            this.state.isAttached = false;
        } else {
            this.state.isAttached = false;
        }
    }

    @Override // unnamed.NoArgFunction
    public final Object run() {
        reset();
        return UnitValue.INSTANCE;
    }
}
