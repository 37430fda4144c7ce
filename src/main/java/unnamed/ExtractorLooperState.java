/*
 * Holds the collaborators of an extractor loop and reports errors by scheduling two tasks on the
 * scheduler. All references are final, and released is an AtomicBoolean that starts as false.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLooperState {
    public static final TaggedWrapper LOG;
    public final TaskScheduler scheduler;
    public final ExtractorFactory extractorFactory;
    public final PackLoader loader;
    public final OutputSink sink;
    public final BufferPool bufferPool;
    public final ClockSource clock;
    public final OutputQueue outputQueue;
    public final ProgressListener listener;
    public final ErrorReporter errorReporter;
    public final AtomicBoolean released;

    static {
        LOG = new TaggedWrapper("ExtractorLooper");
    }

    /**
     * Schedules a SchedulerTask built with the scheduler, n and 5, then one built with only the
     * scheduler and n. If the first execute throws, the second is never scheduled.
     */
    public final void reportError(final int n, final Exception ex) {
        try {
            final TaskScheduler scheduler = this.scheduler;
            // A null scheduler throws NullPointerException here, and the catch below does not
            // handle it.
            Objects.requireNonNull(scheduler);
            scheduler.execute(new SchedulerTask(scheduler, n, 5));
            final TaskScheduler scheduler2 = this.scheduler;
            Objects.requireNonNull(scheduler2);
            scheduler2.execute(new SchedulerTask(scheduler2, n));
        }
        catch (final SchedulerException ex2) {
            // Logs the message of the original exception ex, not that of the SchedulerException
            // that was caught.
            ExtractorLooperState.LOG.logErrorMessage("Error during error handling: %s", new Object[] { ex.getMessage() });
        }
    }

    public ExtractorLooperState(final TaskScheduler scheduler, final ExtractorFactory extractorFactory, final PackLoader loader, final OutputSink sink, final BufferPool bufferPool, final ClockSource clock, final OutputQueue outputQueue, final ProgressListener listener, final ErrorReporter errorReporter) {
        this.scheduler = scheduler;
        this.extractorFactory = extractorFactory;
        this.loader = loader;
        this.sink = sink;
        this.bufferPool = bufferPool;
        this.clock = clock;
        this.outputQueue = outputQueue;
        this.listener = listener;
        this.errorReporter = errorReporter;
        this.released = new AtomicBoolean(false);
    }
}
