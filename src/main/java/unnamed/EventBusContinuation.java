/*
 * Continuation frame for a suspending EventBus.process call, holding the fields that call saves
 * across suspension. When resumed it re-enters process with itself.
 */
package unnamed;

public final class EventBusContinuation extends AbstractContinuation {
    public EventBus bus;
    public EventBusState state;
    public Object result;
    public EventBusEntry entry;
    public EventBusHandle handle;
    public int label;
    public final EventBus eventBus;

    public EventBusContinuation(EventBus eventBus, Continuation2 continuation2) {
        super(continuation2);
        this.eventBus = eventBus;
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label is set before re-entry, so the resumed call can see the flag while
        // the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return EventBus.process(this.eventBus, null, this);
    }
}
