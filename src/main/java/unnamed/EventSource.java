/*
 * Subclasses supply dispatchDefault. handlers is a fixed-length array sized at construction, and
 * its slots stay null until they are filled.
 */
package unnamed;

/**
 * Hands events to its first handler (an EventHandler) or, with none set, to its own default
 * dispatch (DispatchingTask kind 10).
 */
public abstract class EventSource {
    public final Object[] handlers;

    public EventSource(int size) {
        this.handlers = new Object[size];
    }

    public abstract void dispatchDefault(EventData event);
}
