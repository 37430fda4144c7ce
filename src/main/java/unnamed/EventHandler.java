package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface EventHandler extends LifecycleEventObserver {
    /** Handles the given event. */
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);

    /** Handles an event an EventSource hands on. */
    default void handle(EventData event) {
        onStateChanged(event.source, event.event);
    }
}
