/*
 * Wraps the hub Sentry reports at the moment current() is called, and an existing instance does
 * not see later hub changes. captureEvent copies a LogEvent field by field into a new Breadcrumb
 * stamped with the event's timestamp, then adds it to that hub.
 */
package unnamed;

import io.sentry.Breadcrumb;
import io.sentry.IHub;
import io.sentry.Sentry;

import java.util.Map;

/**
 * The Sentry hub in force (io.sentry.Sentry.getCurrentHub()) as the callers of this package use it:
 * captureEvent records a LogEvent (this package's copy of io.sentry.Breadcrumb) as a breadcrumb on
 * that hub. Without an initialised Sentry the hub is the no-op one.
 */
public final class EventHubs {
    public final IHub hub;

    private EventHubs(IHub hub) {
        this.hub = hub;
    }

    public static EventHubs current() {
        return new EventHubs(Sentry.getCurrentHub());
    }

    public final void captureEvent(LogEvent event) {
        Breadcrumb breadcrumb = new Breadcrumb(event.timestamp);
        breadcrumb.setMessage(event.message);
        breadcrumb.setType(event.type);
        breadcrumb.setCategory(event.category);
        breadcrumb.setLevel(event.level);
        // Each data entry is copied separately. An empty map adds no data, and a null data map
        // throws NullPointerException before anything is added to the hub.
        for (Map.Entry<String, Object> entry : event.data.entrySet()) {
            breadcrumb.setData(entry.getKey(), entry.getValue());
        }
        this.hub.addBreadcrumb(breadcrumb);
    }
}
