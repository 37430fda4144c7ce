package unnamed;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;
import io.sentry.protocol.SentryId;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds a transaction event either from a tracer or from explicit values, and writes it as a JSON
 * object. The tracer constructor copies the root span's timing, name, trace context, tags and
 * data. serialize writes the name, truncated timestamps, spans, a fixed type and measurements,
 * delegates to CompanionConfig, and ends with the entries of the extra map.
 */
public final class Transaction extends BaseEvent implements JsonSerializable {
    public String name;
    public final ArrayList spans;
    public final HashMap measurements = new HashMap();
    public Double startTimestamp = null;
    public Double timestamp = null;
    public Map extra = null;

    public Transaction(SentryTracer tracer) {
        super(tracer.traceIdSource);
        this.spans = new ArrayList();
        this.startTimestamp = RangeMath.toSeconds(tracer.rootSpan.startDate);
        this.timestamp = tracer.rootSpan.getTimestamp();
        this.name = tracer.tracerName;
        for (Measurable measurable : (CopyOnWriteArrayList<Measurable>) tracer.children) {
            // Only a sampled flag of exactly true keeps a child span; null or false drops it.
            if (Boolean.TRUE.equals(measurable.context.sampled)) {
                this.spans.add(new SpanPayload(measurable));
            }
        }
        TaskHolder taskHolder = this.contexts;
        SpanContext spanContext = tracer.rootSpan.context;
        // A new SpanContext with the same field values is set as the trace context.
        taskHolder.setTrace(new SpanContext(spanContext.traceId, spanContext.spanId, spanContext.parentSpanId, spanContext.operation, spanContext.description, spanContext.sampled, spanContext.status));
        // Each root-span tag is copied through setTag, with keys and values cast to String.
        for (Map.Entry entry : (Set<Map.Entry>) spanContext.tags.entrySet()) {
            setTag((String) entry.getKey(), (String) entry.getValue());
        }
        ConcurrentHashMap concurrentHashMap = tracer.rootSpan.data;
        if (concurrentHashMap != null) {
            for (Map.Entry entry2 : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                String str = (String) entry2.getKey();
                Object value = entry2.getValue();
                // extras is created on first use, so it stays null when the root span has no data.
                if (this.extras == null) {
                    this.extras = new HashMap();
                }
                this.extras.put(str, value);
            }
        }
    }

    @Override // io.sentry.JsonSerializable
    public final void serialize(ObjectWriter writer, ILogger logger) throws IOException {
        writer.beginObject();
        if (this.name != null) {
            writer.name("transaction");
            writer.value(this.name);
        }
        writer.name("start_timestamp");
        // startTimestamp is unboxed without a null check, so it must be set; timestamps are cut,
        // not rounded, to six decimals, so 12.3456789 becomes 12.345678.
        writer.value(logger, BigDecimal.valueOf(this.startTimestamp.doubleValue()).setScale(6, RoundingMode.DOWN));
        if (this.timestamp != null) {
            writer.name("timestamp");
            writer.value(logger, BigDecimal.valueOf(this.timestamp.doubleValue()).setScale(6, RoundingMode.DOWN));
        }
        // Empty spans and measurements are left out of the output.
        if (!this.spans.isEmpty()) {
            writer.name("spans");
            writer.value(logger, this.spans);
        }
        writer.name("type");
        writer.value("transaction");
        if (!this.measurements.isEmpty()) {
            writer.name("measurements");
            writer.value(logger, this.measurements);
        }
        new CompanionConfig(16).serialize(this, writer, logger);
        Map map = this.extra;
        if (map != null) {
            // Extra entries are written after all fixed fields, still inside the same object.
            for (String str : (Set<String>) map.keySet()) {
                StringBuilders.writeEntry(this.extra, str, writer, str, logger);
            }
        }
        writer.endObject();
    }

    /**
     * Builds an event with a new id, an empty name and no end timestamp, copying the given spans
     * and measurements into its own collections.
     */
    public Transaction(Double d, List list, Map map) {
        super(new SentryId());
        this.name = "";
        ArrayList arrayList = new ArrayList();
        this.spans = arrayList;
        this.startTimestamp = d;
        arrayList.addAll(list);
        this.measurements.putAll(map);
    }
}
