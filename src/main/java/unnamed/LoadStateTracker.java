/*
 * Remembers the last load-state change and pushes each new one to the registered listeners in list
 * order; before any dispatch, current() returns a StateChange built from null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The load-state listeners of a PagingDiffer (androidx.paging's load state flow and listener
 * list): current() is the last StateChange, dispatch records a new one and hands it to every
 * listener. Listeners may remove themselves while being called.
 */
public final class LoadStateTracker {
    public final List<EventChannel> listeners = new CopyOnWriteArrayList<>();
    private StateChange state = new StateChange(null);

    public StateChange current() {
        return this.state;
    }

    public void dispatch(StateChange change) {
        // Stored first, so a listener that calls current() already sees this change.
        this.state = change;
        for (EventChannel listener : this.listeners) {
            listener.invoke(change);
        }
    }
}
