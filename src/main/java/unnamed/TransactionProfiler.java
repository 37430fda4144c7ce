/*
 * A single-method hook that the tracer calls when it finishes; implementations decide from the
 * given tracer whether any profile data is returned.
 */
package unnamed;

import io.sentry.ProfilingTraceData;

/**
 * Profiles transactions: called when a sampled transaction finishes, returns its profile (or null).
 */
public interface TransactionProfiler {
    ProfilingTraceData onTransactionFinish(SentryTracer transaction);
}
