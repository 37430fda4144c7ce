/*
 * A single stateless span, shared as INSTANCE, that answers every tracing call without recording
 * anything. Setters return at once, it reports itself finished, and every child start returns this
 * same instance. A subtree begun under it therefore stays inert without allocating. Context and
 * span info are rebuilt with empty ids on each call.
 */
package unnamed;

import io.sentry.BaggageHeader;
import io.sentry.SpanStatus;
import io.sentry.protocol.SentryId;
import java.util.Date;

/**
 * The span handed out when no real one may be started (finished tracer, span limit reached): it
 * records nothing, counts as finished and its children are itself.
 */
public final class NoOpSpan implements Span2 {
    public static final NoOpSpan INSTANCE = new NoOpSpan();

    private NoOpSpan() {
    }

    @Override
    public final void setData(String key, Object value) {
    }

    @Override
    public final void setThrowable(Throwable throwable) {
    }

    @Override
    public final void setStatus(SpanStatus status) {
    }

    @Override
    public final SpanStatus getStatus() {
        // No status is kept, so callers get null, never the status they set.
        return null;
    }

    @Override
    public final void setDescription(String description) {
    }

    @Override
    public final SpanContext getContextData() {
        // A new context is built on each call from the empty trace id and the nil span id, so no
        // two calls share an object.
        return new SpanContext(SentryId.EMPTY_ID, UniqueId.NIL, "op", null, null);
    }

    @Override
    public final boolean isFinished() {
        // Reporting itself finished lets callers that check isFinished skip work on it.
        return true;
    }

    @Override
    public final Span2 startChild(String operation) {
        // Children are this same instance, so nesting never creates objects.
        return INSTANCE;
    }

    @Override
    public final Span2 startChildNamed(String operation, String description) {
        return INSTANCE;
    }

    @Override
    public final Span2 startChildAt(String operation, String description, Date timestamp) {
        return INSTANCE;
    }

    @Override
    public final void finishWithNow() {
    }

    @Override
    public final void finish(SpanStatus status) {
    }

    @Override
    public final MultiTypeHolder getSpanInfo() {
        return new MultiTypeHolder(SentryId.EMPTY_ID, UniqueId.NIL, Boolean.FALSE, 18, null);
    }

    @Override
    public final BaggageHeader getBaggage() {
        // No baggage is built; callers get null.
        return null;
    }
}
