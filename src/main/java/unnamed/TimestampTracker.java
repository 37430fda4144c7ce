/*
 * Keeps the latest Date seen for each tracked event in a concurrent map.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public final class TimestampTracker {
    public final ConcurrentHashMap timestamps;
    public final TimeSource clock;
    public final TimestampListener listener;

    public TimestampTracker(TimestampListener listener) {
        DisplayHelper clockSource = DisplayHelper.DEFAULT;
        this.timestamps = new ConcurrentHashMap();
        this.clock = clockSource;
        this.listener = listener;
    }

    /**
     * Stores the date only when none exists or the new one is later. If a later date is already
     * stored, an earlier or equal date leaves the entry unchanged.
     */
    public final void recordTimestamp(TrackedEvent event, Date date) {
        Date date2 = (Date) this.timestamps.get(event);
        if (date2 == null || date.after(date2)) {
            this.timestamps.put(event, date);
        }
    }
}
