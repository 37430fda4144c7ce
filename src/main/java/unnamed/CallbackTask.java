/*
 * Adapts an ActionTarget to a no-argument Kotlin function: invoke runs execute and returns
 * Unit.INSTANCE for every mode, and execute picks the target method from mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackTask extends TaggedValue implements Function0 {
    public final int mode;
    public final ActionTarget target;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public CallbackTask(ActionTarget target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Modes 0 and 2 call runPrimary; mode 1 and any other value, such as 3 or -1, call
     * runSecondary.
     */
    public final void execute() {
        switch (this.mode) {
            case 0:
                this.target.runPrimary();
                return;
            case 1:
                this.target.runSecondary();
                return;
            case 2:
                this.target.runPrimary();
                return;
            default:
                this.target.runSecondary();
                return;
        }
    }
}
