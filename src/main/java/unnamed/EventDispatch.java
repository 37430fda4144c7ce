/*
 * Wraps one handleLifecycleEvent call in a Runnable guarded by executed. Whichever run comes first
 * delivers the event, and every later run returns at once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Hands one lifecycle event to a registry, once (lifecycle-service's DispatchRunnable): a newer
 * event runs a still-pending one first, so a second run does nothing.
 */
public final class EventDispatch implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    public boolean executed;

    public EventDispatch(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public final void run() {
        if (!this.executed) {
            this.registry.handleLifecycleEvent(this.event);
            // Set only after the event was delivered, so if handleLifecycleEvent throws, executed
            // stays false and a later run delivers the event again.
            this.executed = true;
        }
    }
}
