package unnamed;

/**
 * Runs with arity 0. Both index branches do the same work.
 */
public final class DisposeTask extends TaggedValue implements NoArgFunction {
    public final int index;
    public final ControllerHost owner;

    @Override
    public final Object run() {
        switch (this.index) {
            case 0: {
                markInactive();
                return UnitValue.INSTANCE;
            }
            default: {
                markInactive();
                return UnitValue.INSTANCE;
            }
        }
    }

    public DisposeTask(ControllerHost controllerHost, int index) {
        super(0);
        this.index = index;
        this.owner = controllerHost;
    }

    /**
     * Sets the state to Inactive only while the owner's node is attached; otherwise nothing
     * changes.
     */
    public final void markInactive() {
        ActiveState inactive = ActiveState.Inactive;
        switch (this.index) {
            case 0: {
                ControllerHost owner = this.owner;
                if (owner.node.isAttached()) {
                    owner.stateHolder.setValue(inactive);
                }
                return;
            }
            default: {
                ControllerHost owner = this.owner;
                if (owner.node.isAttached()) {
                    owner.stateHolder.setValue(inactive);
                }
                return;
            }
        }
    }
}
