/*
 * An immutable pair of a lifecycle owner and the event it raised. Both fields are final and are
 * set only by the constructor, which does not check either for null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle event with the owner it comes from, as an EventSource hands it on (DispatchingTask kind 10).
 */
public final class EventData {
    public final LifecycleOwner source;
    public final Lifecycle.Event event;

    public EventData(LifecycleOwner source, Lifecycle.Event event) {
        this.source = source;
        this.event = event;
    }
}
