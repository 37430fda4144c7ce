/*
 * Function0 that, when invoked, sets its owner's state holder to Inactive, but only while the
 * owner's node is still attached, and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisposeTask extends TaggedValue implements Function0 {
    public final int index;
    public final ControllerHost owner;

    @Override
    public final Object invoke() {
        // Index 0 and every other index take matching branches, so each one ends in markInactive
        // and returns Unit.
        switch (this.index) {
            case 0: {
                markInactive();
                return Unit.INSTANCE;
            }
            default: {
                markInactive();
                return Unit.INSTANCE;
            }
        }
    }

    public DisposeTask(ControllerHost controllerHost, int index) {
        super(0);
        this.index = index;
        this.owner = controllerHost;
    }

    public final void markInactive() {
        ActiveState inactive = ActiveState.Inactive;
        switch (this.index) {
            case 0: {
                ControllerHost owner = this.owner;
                // The attached check leaves a detached owner's state untouched, so calling this
                // after detach has no effect.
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
