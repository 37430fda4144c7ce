package unnamed;

import io.sentry.protocol.SentryId;

/**
 * A transaction (SentryTracer): its name, event id and trace context, its newest open child span,
 * and the restart of its idle timeout.
 */
public interface SettingsEntry extends Span2 {
    void scheduleIdleTimeout();

    Measurable findLastUnfinishedSpan();

    String getName();

    SentryId getTraceIds();

    TraceContext getTraceContext();
}
