/*
 * A Sentry breadcrumb-style event that serializes itself as one JSON object. The timestamp is
 * fixed at construction; other fields are set directly or through putData. create builds an HTTP
 * event from a URL, a method and an optional status code.
 */
package unnamed;

import io.sentry.ILogger;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LogEvent implements io.sentry.JsonSerializable {
    public String category;
    /**
     * Starts as a ConcurrentHashMap, which rejects null keys and values, so putData with a null
     * argument throws.
     */
    public Map<String, Object> data = new ConcurrentHashMap();
    public Map<String, Object> extras;
    public io.sentry.SentryLevel level;
    public String message;
    public final Date timestamp;
    public String type;

    public final void putData(String str, Object obj) {
        this.data.put(str, obj);
    }

    public LogEvent(Date date) {
        this.timestamp = date;
    }

    /**
     * Copies both maps through copyMap. data keeps its new empty map if the copy is null, while
     * extras may end up null.
     */
    public LogEvent(LogEvent logEvent) {
        this.timestamp = logEvent.timestamp;
        this.message = logEvent.message;
        this.type = logEvent.type;
        this.category = logEvent.category;
        Map<String, Object> copied = ColorComposerKt.copyMap(logEvent.data);
        if (copied != null) {
            this.data = copied;
        }
        this.extras = ColorComposerKt.copyMap(logEvent.extras);
        this.level = logEvent.level;
    }

    public LogEvent() {
        this(RangeMath.currentDate());
    }

    @Override // io.sentry.JsonSerializable
    public final void serialize(io.sentry.ObjectWriter writer, ILogger logger) throws IOException {
        // timestamp and data are always written; message, type, category and level are written
        // only when set. Each extras entry becomes its own key in the same object.
        writer.beginObject();
        writer.name("timestamp");
        writer.value(logger, this.timestamp);
        if (this.message != null) {
            writer.name("message");
            writer.value(this.message);
        }
        if (this.type != null) {
            writer.name("type");
            writer.value(this.type);
        }
        writer.name("data");
        writer.value(logger, this.data);
        if (this.category != null) {
            writer.name("category");
            writer.value(this.category);
        }
        if (this.level != null) {
            writer.name("level");
            writer.value(logger, this.level);
        }
        Map<String, Object> extras = this.extras;
        if (extras != null) {
            for (String key : extras.keySet()) {
                StringBuilders.writeEntry(this.extras, key, writer, key, logger);
            }
        }
        writer.endObject();
    }

    public static LogEvent create(String str, String str2, Integer num) {
        LogEvent logEvent = new LogEvent();
        logEvent.type = "http";
        logEvent.category = "http";
        logEvent.putData("url", str);
        // Upper-casing with Locale.ROOT turns "get" into "GET" on any device locale; a null method
        // throws. The status code is added only when present because the map takes no null values.
        logEvent.putData("method", str2.toUpperCase(Locale.ROOT));
        if (num != null) {
            logEvent.putData("status_code", num);
        }
        return logEvent;
    }
}
