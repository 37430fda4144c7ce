/*
 * Stateless singleton that forwards every TelemetryHub call to whatever hub Tracing.getHub returns
 * at the moment of the call, so a replaced hub is picked up without re-creating this object. Most
 * methods go through getHub, while setTag, isEnabled and close call static Tracing methods
 * directly, and clone hands back a clone of the current hub rather than another delegate.
 */
package unnamed;

import java.util.Date;

public final class HubDelegate implements TelemetryHub {
    /**
     * Holds no fields, so this one shared instance suffices; all behaviour depends on Tracing's
     * current state.
     */
    public static final HubDelegate INSTANCE = new HubDelegate();

    @Override
    public final RetryPolicy startTransaction(EventEnvelope transactionContext, CaptureHint hint) {
        return Tracing.getHub().startTransaction(transactionContext, hint);
    }

    @Override
    public final RetryPolicy startTransactionWithContext(Transaction transactionContext, TransactionSettings transactionOptions, CaptureHint hint, SamplingData customSamplingContext) {
        return Tracing.getHub().startTransactionWithContext(transactionContext, transactionOptions, hint, customSamplingContext);
    }

    @Override
    public final SettingsEntry buildEnvelope(NamedRequest event, Date sentDate, Long sessionSampleRate, boolean sessionFlushing, MarkerInterfaceTwo traceContext) {
        return Tracing.getHub().buildEnvelope(event, sentDate, sessionSampleRate, sessionFlushing, traceContext);
    }

    @Override
    public final RetryPolicy startSpan(String operation, LogLevel description) {
        return Tracing.getHub().startSpan(operation, description);
    }

    @Override
    public final Span2 getOptions() {
        return Tracing.getHub().getOptions();
    }

    @Override
    public final void captureException(Throwable throwable, Span2 hint, String scopes) {
        Tracing.getHub().captureException(throwable, hint, scopes);
    }

    @Override
    public final RetryPolicy captureExceptionWithHint(Throwable throwable, CaptureHint hint) {
        return Tracing.getHub().captureExceptionWithHint(throwable, hint);
    }

    @Override
    public final RetryPolicy captureCheckIn(CheckInEvent hint, CaptureHint scopes) {
        return Tracing.getHub().captureCheckIn(hint, scopes);
    }

    @Override
    public final void setTag(String key, String value) {
        // Goes to the static Tracing.setTag rather than through getHub, unlike the neighbouring
        // forwards.
        Tracing.setTag(key, value);
    }

    @Override
    public final void captureEventWithHint(LogEvent level, CaptureHint message) {
        Tracing.getHub().captureEventWithHint(level, message);
    }

    @Override
    public final void flushAll() {
        Tracing.getHub().flushAll();
    }

    @Override
    public final void setUser(UserInfo throwable) {
        Tracing.getHub().setUser(throwable);
    }

    @Override
    public final boolean isEnabled() {
        return Tracing.isEnabled();
    }

    @Override
    public final void clearBreadcrumbs() {
        Tracing.getHub().clearBreadcrumbs();
    }

    @Override
    public final void flush(long event) {
        Tracing.getHub().flush(event);
    }

    @Override
    public final void close() {
        // Calls Tracing.close itself, not close on the fetched hub.
        Tracing.close();
    }

    @Override
    public final Object clone() {
        // Delegates to cloneHub, so the result is the current hub's clone, typed as Object, not a
        // HubDelegate.
        return cloneHub();
    }

    @Override
    public final TelemetryHub cloneHub() {
        // The returned hub comes from the hub current at call time, not from this delegate, which
        // has no state to copy.
        return Tracing.getHub().cloneHub();
    }

    @Override
    public final TransportClient getTransport() {
        return Tracing.getHub().getTransport();
    }
}
