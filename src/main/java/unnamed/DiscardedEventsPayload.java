/*
 * Writes a timestamp and a list of discarded events as one JSON object through Sentry's
 * ObjectWriter, followed by any extra entries. extras is optional and is only read when serialize
 * runs.
 */
package unnamed;

import io.sentry.ILogger;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;

public final class DiscardedEventsPayload implements JsonSerializable {
    public final Date timestamp;
    public final List discardedEvents;
    public Map extras;

    public DiscardedEventsPayload(Date timestamp, List discardedEvents) {
        this.timestamp = timestamp;
        this.discardedEvents = discardedEvents;
    }

    @Override
    public final void serialize(ObjectWriter writer, ILogger logger) throws IOException {
        writer.beginObject();
        writer.name("timestamp");
        // The Date is turned into text by RangeMath.formatTimestamp before it is written.
        writer.value(RangeMath.formatTimestamp(this.timestamp));
        writer.name("discarded_events");
        writer.valueWithLogger(logger, this.discardedEvents);
        // When extras is null, only the two fixed keys are written. Otherwise each key is written
        // after them, through writeEntry, in the map's key order.
        Map extras = this.extras;
        if(extras != null) {
            for(String key: (Set<String>)extras.keySet()) {
                StringBuilders.writeEntry(this.extras, key, writer, key, logger);
            }
        }
        writer.endObject();
    }
}
