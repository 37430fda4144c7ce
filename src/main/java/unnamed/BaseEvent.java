package unnamed;

import io.sentry.protocol.SentryId;
import java.util.HashMap;
import java.util.Map;

/**
 * What every event has: its id, contexts (the trace of a transaction …), tags and extra values;
 * CompanionConfig(16).serialize writes them.
 */
public abstract class BaseEvent {
    public SentryId eventId;
    public final TaskHolder contexts = new TaskHolder();
    public Map<String, String> tags;
    public Map extras;

    protected BaseEvent(SentryId eventId) {
        this.eventId = eventId;
    }

    public void setTag(String key, String value) {
        if (this.tags == null) {
            this.tags = new HashMap<>();
        }
        this.tags.put(key, value);
    }
}
