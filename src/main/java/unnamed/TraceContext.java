/*
 * An immutable value carrying what a trace passes on to downstream services; every field is set
 * once in the constructor and read directly.
 */
package unnamed;

import io.sentry.protocol.SentryId;

/**
 * The trace's values passed on with a transaction and its baggage: trace id, the DSN's public key,
 * release, environment, user (id and segment, or null) and transaction name.
 */
public final class TraceContext {
    public final SentryId traceId;
    public final String publicKey;
    public final String release;
    public final String environment;
    public final SegmentRecord record;
    public final String transaction;

    /**
     * No argument is checked, so any field may be null if the caller passes null.
     */
    public TraceContext(SentryId traceId, String publicKey, String release, String environment, SegmentRecord record, String transaction) {
        this.traceId = traceId;
        this.publicKey = publicKey;
        this.release = release;
        this.environment = environment;
        this.record = record;
        this.transaction = transaction;
    }
}
