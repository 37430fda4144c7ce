package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final ComposeStateA owner;

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind runs the same execute call, so kind does not change the behaviour.
        switch (this.kind) {
            case 0:
                this.owner.execute();
                return;
            case 1:
                this.owner.execute();
                return;
            default:
                this.owner.execute();
                return;
        }
    }

    public SwitchRunnable(ComposeStateA composeStateA, int i) {
        this.kind = i;
        this.owner = composeStateA;
    }
}
