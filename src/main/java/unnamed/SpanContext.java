/*
 * Holds a span's identity and reporting fields. The trace id and span id are final and required,
 * and the parent span id may be null. Operation is required at construction but can be changed
 * later, like description, sampled and status. Tags live in a concurrent map, so several threads
 * can tag one span.
 */
package unnamed;

import io.sentry.SpanStatus;
import io.sentry.protocol.SentryId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What identifies a span and what it reports: trace id, own and parent span id, operation,
 * description, sampling decision (null: not decided), status and tags. Spans (Measurable) read and
 * set the fields directly; a transaction context (NamedRequest) is one with a fresh trace.
 */
public class SpanContext {
    public final SentryId traceId;
    public final UniqueId spanId;
    public final UniqueId parentSpanId;
    public String operation;
    public String description;
    public Boolean sampled;
    public SpanStatus status;
    /**
     * ConcurrentHashMap rejects null keys and values, so a tag with a null name or value throws.
     */
    public final Map tags = new ConcurrentHashMap();

    public SpanContext(SentryId traceId, UniqueId spanId, String operation, UniqueId parentSpanId, Boolean sampled) {
        // The short form leaves description and status null. Its parameters put operation before
        // parentSpanId, the reverse of the full constructor.
        this(traceId, spanId, parentSpanId, operation, null, sampled, null);
    }

    public SpanContext(SentryId traceId, UniqueId spanId, UniqueId parentSpanId, String operation, String description, Boolean sampled, SpanStatus status) {
        this.traceId = CoroutineUtils.requireNonNull(traceId, "traceId is required");
        this.spanId = CoroutineUtils.requireNonNull(spanId, "spanId is required");
        this.parentSpanId = parentSpanId;
        this.operation = CoroutineUtils.requireNonNull(operation, "operation is required");
        this.description = description;
        this.sampled = sampled;
        this.status = status;
    }
}
