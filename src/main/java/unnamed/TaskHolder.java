/*
 * Being a ConcurrentHashMap, it rejects null names and values with NullPointerException; setTrace
 * replaces any earlier trace.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The contexts of an event (BaseEvent), by name; "trace" holds the span context of a transaction.
 */
public final class TaskHolder extends ConcurrentHashMap<String, Object> {
    public final void setTrace(Object trace) {
        put("trace", trace);
    }
}
