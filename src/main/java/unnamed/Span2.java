/*
 * A span contract. Setters fill in data, throwable, status and description. Children start from
 * this span, either now or at a given time. Finishing ends the span with either its current status
 * or one passed in. getContextData exposes the identifying SpanContext, and the two header getters
 * supply what outgoing requests carry.
 */
package unnamed;

import io.sentry.BaggageHeader;
import io.sentry.SpanStatus;
import java.util.Date;

/**
 * A span of a trace: a child span (Measurable), a transaction (SentryTracer, through
 * SettingsEntry) or NoOpSpan. Setters are ignored once the span is finished.
 */
public interface Span2 {
    void setData(String key, Object value);

    void setThrowable(Throwable throwable);

    void setStatus(SpanStatus status);

    SpanStatus getStatus();

    void setDescription(String description);

    SpanContext getContextData();

    boolean isFinished();

    Span2 startChild(String operation);

    Span2 startChildNamed(String operation, String description);

    Span2 startChildAt(String operation, String description, Date timestamp);

    /** Finishes with the current status. */
    void finishWithNow();

    void finish(SpanStatus status);

    /** The sentry-trace header values: trace id, span id and sampling decision. */
    MultiTypeHolder getSpanInfo();

    /** The baggage header of the trace, or null. */
    BaggageHeader getBaggage();
}
