package unnamed;

public final class SuspendWrapper extends AbstractContinuation {

    public long stateBits;

    public SuspendTarget delegate;

    public Object lastValue;

    public int flags;

    public final SuspendTarget owner;


    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Sets the high bit of the state before calling back into the owner
        flags |= 0x80000000;
        // Keeps the resumed result in lastValue, then re-enters the owner with this wrapper as its
        // continuation.
        return this.owner.execute(0L, this);
    }

    public SuspendWrapper(SuspendTarget owner, nSI completion) {
        super(completion);
        this.owner = owner;
    }
}
