/*
 * Calls the stored function each time it runs: every case of the switch on kind, including
 * default, invokes owner once and returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Function0 owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.invoke();
                return;
            case 1:
                this.owner.invoke();
                return;
            default:
                this.owner.invoke();
                return;
        }
    }

    public SwitchRunnable(Function0 composeStateA, int i) {
        this.kind = i;
        this.owner = composeStateA;
    }
}
