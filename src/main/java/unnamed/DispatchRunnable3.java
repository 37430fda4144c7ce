/*
 * Delayed task that, when run, dispatches its stored event through the receiver. The receiver must
 * be a Continuation3 or the cast fails, and toString appends the receiver.
 */
package unnamed;

public final class DispatchRunnable3 extends DelayedTask {
    public final Event event;
    public final EventReceiver receiver;

    public DispatchRunnable3(Event event, long j, EventReceiver eventReceiver) {
        super(j);
        this.event = event;
        this.receiver = eventReceiver;
    }

    @Override
    public final void run() {
        ((Continuation3) this.receiver).dispatch(this.event);
    }

    @Override
    public final String toString() {
        return super.toString() + this.receiver;
    }
}
