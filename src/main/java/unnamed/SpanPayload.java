/*
 * Holds one span's trace and span ids, operation, description, status, tags, data and timestamps,
 * and writes them as a JSON object through a Sentry ObjectWriter. The first constructor copies
 * these from a Measurable and its SpanContext, and the second takes every value as given.
 * serialize always writes start_timestamp, trace_id, span_id and op. It adds timestamp,
 * parent_span_id, description, status, tags and data only when present, and finally appends each
 * extraData entry.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;
import io.sentry.ObjectWriter;
import io.sentry.SpanStatus;
import io.sentry.protocol.SentryId;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SpanPayload implements JsonSerializable {
    public final Double timestamp;
    public final SentryId traceId;
    public final UniqueId spanId;
    public final UniqueId parentSpanId;
    public final String op;
    public final String description;
    public final SpanStatus status;
    public final Map tags;
    public final Map data;
    public final Double startTimestamp;
    /**
     * The one non-final field; when non-null, each of its keys is written through
     * StringBuilders.writeEntry as an extra top-level member after the fixed fields.
     */
    public Map extraData;

    public SpanPayload(Measurable measurable) {
        ConcurrentHashMap concurrentHashMap = measurable.data;
        SpanContext baseRequest = measurable.context;
        String string = baseRequest.description;
        this.description = string;
        this.op = baseRequest.operation;
        this.spanId = baseRequest.spanId;
        this.parentSpanId = baseRequest.parentSpanId;
        this.traceId = baseRequest.traceId;
        this.status = baseRequest.status;
        Map map = ColorComposerKt.newConcurrentMap(baseRequest.tags);
        // A null result from newConcurrentMap becomes an empty map, so tags is non-null on this
        // path and serialize can call isEmpty directly.
        this.tags = map == null ? new ConcurrentHashMap() : map;
        this.timestamp = measurable.getTimestamp();
        this.startTimestamp = RangeMath.toSeconds(measurable.startDate);
        // The measurable's data map is stored by reference, not copied, so later changes to it
        // appear when the payload is serialized.
        this.data = concurrentHashMap;
    }

    public SpanPayload(Double d, Double d2, SentryId retryPolicy, UniqueId uniqueId, UniqueId uniqueId2, String string, String string2, SpanStatus statusCode, Map map, Map map2) {
        this.startTimestamp = d;
        this.timestamp = d2;
        this.traceId = retryPolicy;
        this.spanId = uniqueId;
        this.parentSpanId = uniqueId2;
        this.op = string;
        this.description = string2;
        this.status = statusCode;
        this.tags = map;
        this.data = map2;
    }

    @Override
    public final void serialize(ObjectWriter jsonOutput, ILogger logger) throws IOException {
        jsonOutput.beginObject();
        jsonOutput.name("start_timestamp");
        // Timestamps are written as decimals truncated, not rounded, to six places, so 1.2345679
        // becomes 1.234567. startTimestamp is unboxed without a check, so it must be non-null.
        jsonOutput.value(logger, BigDecimal.valueOf(this.startTimestamp.doubleValue()).setScale(6, RoundingMode.DOWN));
        if (this.timestamp != null) {
            jsonOutput.name("timestamp");
            jsonOutput.value(logger, BigDecimal.valueOf(this.timestamp.doubleValue()).setScale(6, RoundingMode.DOWN));
        }
        jsonOutput.name("trace_id");
        jsonOutput.value(logger, this.traceId);
        jsonOutput.name("span_id");
        jsonOutput.value(logger, this.spanId);
        if (this.parentSpanId != null) {
            jsonOutput.name("parent_span_id");
            jsonOutput.value(logger, this.parentSpanId);
        }
        jsonOutput.name("op");
        jsonOutput.value(this.op);
        if (this.description != null) {
            jsonOutput.name("description");
            jsonOutput.value(this.description);
        }
        if (this.status != null) {
            jsonOutput.name("status");
            jsonOutput.value(logger, this.status);
        }
        // An empty tags map is left out entirely rather than written as an empty object.
        if (!this.tags.isEmpty()) {
            jsonOutput.name("tags");
            jsonOutput.value(logger, this.tags);
        }
        if (this.data != null) {
            jsonOutput.name("data");
            jsonOutput.value(logger, this.data);
        }
        Map map = this.extraData;
        if (map != null) {
            for (String string : (Set<String>) map.keySet()) {
                StringBuilders.writeEntry(this.extraData, string, jsonOutput, string, logger);
            }
        }
        jsonOutput.endObject();
    }
}
