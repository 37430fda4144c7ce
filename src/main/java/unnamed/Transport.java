/*
 * A read-only view of the settings the tracer consults: sampling and profiling switches, the DSN,
 * release and environment names, a logger, the profiler and the span limit.
 */
package unnamed;

import io.sentry.ILogger;

/**
 * The options of a TelemetryHub that the tracer reads.
 */
public interface Transport {
    boolean isTraceSampling();

    String getDsn();

    String getRelease();

    String getEnvironment();

    ILogger getLogger();

    boolean isProfilingEnabled();

    TransactionProfiler getTransactionProfiler();

    /** The most child spans one transaction keeps. */
    int getMaxSpans();
}
