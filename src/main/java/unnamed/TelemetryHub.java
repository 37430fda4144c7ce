/*
 * Declares only the calls the tracer and its spans make. These are error reports with their span,
 * scope changes through a callback, and sending a finished transaction with its trace context,
 * hint and profiling data. It also gives access to the Transport.
 */
package unnamed;

import io.sentry.Hint;
import io.sentry.ProfilingTraceData;
import io.sentry.ScopeCallback;
import io.sentry.protocol.SentryId;

/**
 * The hub the tracer (SentryTracer) and its spans (Measurable) report to.
 */
public interface TelemetryHub {
    /** Reports an error thrown inside the span of the named transaction. */
    void captureException(Throwable throwable, Span2 span, String transactionName);

    void configureScope(ScopeCallback callback);

    Transport getTransport();

    /** Sends a finished transaction; returns its event id. */
    SentryId startTransactionWithContext(Transaction transaction, TraceContext traceContext, Hint hint, ProfilingTraceData profilingTraceData);
}
