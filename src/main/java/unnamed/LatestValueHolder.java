/*
 * Keeps the latest event and emits each non-null one to a shared flow built with size 1 and
 * DROP_OLDEST overflow.
 */
package unnamed;

public final class LatestValueHolder {
    public EventValue current;
    public final EventBus events = (EventBus) CoroutineUtils.createSharedFlow(1, 0, OverflowPolicy.DROP_OLDEST, 2);

    public final void setCurrent(EventValue value) {
        this.current = value;
        // A null value only clears current; nothing is emitted for it.
        if (value != null) {
            this.events.tryEmit(value);
        }
    }
}
