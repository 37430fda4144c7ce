/*
 * A transaction tracer that owns a root span and its child spans. It passes edits on to the root
 * span only while the root is unfinished. On finish it closes any open children, completes the
 * root span and hands a Transaction to the hub. createChildSpan refuses new spans once the
 * children list reaches the transport's maximum. startChildWithParentId also cancels the idle
 * timer. When an idle timeout is given, a daemon Timer runs an IdleTimeoutTask after that many
 * milliseconds, with the timer state guarded by timerLock. The trace context is built once, under
 * the tracer's own lock, and reused for baggage and sending.
 */
package unnamed;

import android.app.Activity;

import io.sentry.Baggage;
import io.sentry.BaggageHeader;
import io.sentry.ProfilingTraceData;
import io.sentry.SentryLevel;
import io.sentry.SpanStatus;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SentryTracer implements SettingsEntry {
    /**
     * The child spans. The copy-on-write list lets finish and the scans below iterate while other
     * threads add spans.
     */
    public final CopyOnWriteArrayList<Measurable> children;
    /**
     * Holds the status from the latest finish call. It is set before the readiness check, so it is
     * recorded even when finishing is put off.
     */
    public OptionalValue finishStatus;
    public Timer idleTimer;
    /**
     * Null means there is no idle timer and empty transactions are still sent. Otherwise it is the
     * delay, in milliseconds, given to Timer.schedule.
     */
    public final Long idleTimeoutMsecs;
    public final TelemetryHub client;
    public final MarkerInterfaceTwo listener;
    public final Measurable rootSpan;
    /**
     * Guards every change to idleTimer, timerTask and timerRunning.
     */
    public final Object timerLock;
    public final AtomicBoolean timerRunning;
    public IdleTimeoutTask timerTask;
    public String tracerName;
    public final SortComparator compFinishedSpans;
    public TraceContext traceContext;
    public final SentryId traceIdSource;
    /**
     * The constructor always sets this to true, so finish goes ahead only once every child reports
     * finished.
     */
    public final boolean waitForChildren;
    public final boolean trimToLastChild;

    @Override // unnamed.SettingsEntry
    public final void setData(String key, Object value) {
        // Once the root span has finished, edits are dropped without error. setThrowable,
        // setStatus and setDescription follow the same rule.
        if (!this.rootSpan.isFinished()) {
            this.rootSpan.setData(key, value);
        }
    }

    @Override // unnamed.SettingsEntry
    public final void setThrowable(Throwable th) {
        if (!this.rootSpan.isFinished()) {
            this.rootSpan.setThrowable(th);
        }
    }

    @Override // unnamed.SettingsEntry
    public final void setStatus(SpanStatus status) {
        if (!this.rootSpan.isFinished()) {
            this.rootSpan.setStatus(status);
        }
    }

    @Override // unnamed.SettingsEntry
    public final SpanStatus getStatus() {
        // Read straight from the root span's context, whether or not it has finished.
        return this.rootSpan.context.status;
    }

    @Override // unnamed.SettingsEntry
    public final void setDescription(String description) {
        if (!this.rootSpan.isFinished()) {
            this.rootSpan.setDescription(description);
        }
    }

    @Override // unnamed.SettingsEntry
    public final SentryId getTraceIds() {
        return this.traceIdSource;
    }

    @Override // unnamed.SettingsEntry
    public final SpanContext getContextData() {
        return this.rootSpan.context;
    }

    @Override // unnamed.SettingsEntry
    public final String getName() {
        return this.tracerName;
    }

    @Override // unnamed.SettingsEntry
    public final TraceContext getTraceContext() {
        // When trace sampling is off, null is returned and nothing is built or cached.
        if (!this.client.getTransport().isTraceSampling()) {
            return null;
        }
        // Built once under the tracer's lock. Later calls return the cached context even if the
        // scope's user or the tracer's name changes afterwards.
        synchronized (this) {
            if (this.traceContext == null) {
                // The user is read from the AtomicReference that is handed to the scope callback.
                AtomicReference atomicReference = new AtomicReference();
                this.client.configureScope(new SpanCallback(atomicReference, 18));
                User user = (User) atomicReference.get();
                Transport transport = this.client.getTransport();
                // The context uses the root span's trace id, the DSN's public key, and the
                // transport's release and environment.
                SentryId retryPolicy = this.getContextData().traceId;
                String publicKey = new DsnParts(transport.getDsn()).publicKey;
                String release = transport.getRelease();
                String environment = transport.getEnvironment();
                SegmentRecord segment = null;
                // Without a user, no segment record is attached, so the baggage later gets no user
                // entries.
                if (user != null) {
                    segment = new SegmentRecord(user);
                }
                String name = this.getName();
                this.traceContext = new TraceContext(retryPolicy, publicKey, release, environment, segment, name);
            }
            return this.traceContext;
        }
    }

    @Override // unnamed.SettingsEntry
    public final BaggageHeader getBaggage() {
        TraceContext trace = getTraceContext();
        // No header is produced when sampling is off or no context exists.
        if (!this.client.getTransport().isTraceSampling() || trace == null) {
            return null;
        }
        Baggage baggage = new Baggage(this.client.getTransport().getLogger());
        baggage.set("sentry-traceid", trace.traceId.toString());
        baggage.set("sentry-publickey", trace.publicKey);
        baggage.set("sentry-release", trace.release);
        baggage.set("sentry-environment", trace.environment);
        baggage.set("sentry-transaction", trace.transaction);
        SegmentRecord record = trace.record;
        // The user id and segment entries are added only when the context carries a record.
        if (record != null) {
            baggage.set("sentry-userid", record.recordId);
            baggage.set("sentry-usersegment", record.segment);
        }
        return new BaggageHeader(baggage.toHeaderString(null));
    }

    @Override // unnamed.SettingsEntry
    public final boolean isFinished() {
        return this.rootSpan.isFinished();
    }

    @Override // unnamed.SettingsEntry
    public final Span2 startChild(String operation) {
        // All three start methods go through createChildSpan and pass null for any field they
        // lack.
        return createChildSpan(operation, null, null);
    }

    @Override // unnamed.SettingsEntry
    public final Span2 startChildNamed(String operation, String description) {
        return createChildSpan(operation, description, null);
    }

    @Override // unnamed.SettingsEntry
    public final Span2 startChildAt(String operation, String description, Date timestamp) {
        return createChildSpan(operation, description, timestamp);
    }

    @Override // unnamed.SettingsEntry
    public final void finishWithNow() {
        // Finishes with whatever status the root span currently holds.
        finish(getStatus());
    }

    @Override // unnamed.SettingsEntry
    public final void finish(SpanStatus status) {
        this.finishStatus = new OptionalValue(true, status);
        // Finishing is skipped when the root is already finished or, because waitForChildren is
        // true, any child is still open.
        if (!this.rootSpan.isFinished() && (!this.waitForChildren || allSpansFinished())) {
            // A null sampled flag counts as unsampled, so profiling data is gathered only for
            // sampled roots when profiling is enabled.
            Boolean sampled = this.rootSpan.context.sampled;
            if (sampled == null) {
                sampled = Boolean.FALSE;
            }
            ProfilingTraceData navigationProfiler = null;
            if (this.client.getTransport().isProfilingEnabled() && sampled.booleanValue()) {
                navigationProfiler = this.client.getTransport().getTransactionProfiler().onTransactionFinish(this);
            }
            // The root span turns the current nano time into its end timestamp. If that gives
            // null, the current date in seconds is used instead and the nano value is dropped, so
            // children and root all end with no nano time.
            Long finishTimeNanosecs = System.nanoTime();
            Double finishTimeUsecs = this.rootSpan.timestampAt(finishTimeNanosecs);
            if (finishTimeUsecs == null) {
                finishTimeUsecs = RangeMath.toSeconds(RangeMath.currentDate());
                finishTimeNanosecs = null;
            }
            // Any child still open is detached from its parent and closed as DEADLINE_EXCEEDED at
            // the same end time as the root.
            for (Measurable span : this.children) {
                if (!span.isFinished()) {
                    span.parent = null;
                    span.completeSpan(SpanStatus.DEADLINE_EXCEEDED, finishTimeUsecs, finishTimeNanosecs);
                }
            }
            // With trimToLastChild, the root's end is pulled back to the end of the child ranked
            // highest by compFinishedSpans, if that child ended earlier. For example, finishing at
            // 12.0 s with that child ending at 10.5 s makes the root end at 10.5 s with the
            // child's nano time.
            if (!this.children.isEmpty() && this.trimToLastChild) {
                Measurable lastSpan = Collections.max(this.children, this.compFinishedSpans);
                Double endTimestamp = lastSpan.endTimestamp;
                if (endTimestamp != null && finishTimeUsecs > endTimestamp) {
                    finishTimeNanosecs = lastSpan.endNanos;
                    finishTimeUsecs = endTimestamp;
                }
            }
            // The root completes with the status recorded at the start of this call, not the one
            // set on the span earlier.
            this.rootSpan.completeSpan(this.finishStatus.value, finishTimeUsecs, finishTimeNanosecs);
            this.client.configureScope(new TransactionHolder(this));
            // The Transaction is built only after the root span has completed and the scope
            // callback has run.
            Transaction rootSpanCopy = new Transaction(this);
            MarkerInterfaceTwo actLifecycle = this.listener;
            if (actLifecycle != null) {
                ActivityEvent event = (ActivityEvent) actLifecycle;
                // Both branches record frame metrics for the event's activity under this tracer's
                // id.
                switch (event.kind) {
                    case 0:
                        {
                            ActivityLifecycleTracker tracker = event.tracker;
                            Activity activity = event.activity;
                            tracker.framesTracker.setMetrics(activity, this.traceIdSource);
                            break;
                        }
                    default:
                        {
                            ActivityLifecycleTracker tracker = event.tracker;
                            Activity activity = event.activity;
                            tracker.framesTracker.setMetrics(activity, this.traceIdSource);
                            break;
                        }
                }
            }
            // The idle timer is cancelled and cleared under timerLock, so it cannot fire after
            // finish. Any later scheduleIdleTimeout then does nothing, because idleTimer is null.
            if (this.idleTimer != null) {
                synchronized (this.timerLock) {
                    this.idleTimer.cancel();
                    this.idleTimer = null;
                }
            }
            // An idle transaction without child spans is not sent.
            if (this.children.isEmpty() && this.idleTimeoutMsecs != null) {
                return;
            }
            // The transaction is sent with the cached trace context and the profiling data, which
            // is null when profiling did not run.
            this.client.startTransactionWithContext(rootSpanCopy, getTraceContext(), null, navigationProfiler);
        }
    }

    @Override // unnamed.SettingsEntry
    public final MultiTypeHolder getSpanInfo() {
        SpanContext context = this.rootSpan.context;
        // Built from the root context's trace id, span id and sampled flag.
        return new MultiTypeHolder(context.traceId, context.spanId, context.sampled, 18, null);
    }

    @Override // unnamed.SettingsEntry
    public final Measurable findLastUnfinishedSpan() {
        // Scans a snapshot copy from the end and returns the most recently added child that is
        // still unfinished. It returns null when the list is empty or every child has finished.
        ArrayList list = new ArrayList<>(this.children);
        if (!list.isEmpty()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (!((Measurable) list.get(i)).isFinished()) {
                    return (Measurable) list.get(i);
                }
            }
        }
        return null;
    }

    @Override // unnamed.SettingsEntry
    public final void scheduleIdleTimeout() {
        // Any pending task is cancelled before a new one is made, so at most one idle task waits
        // at a time. Nothing is scheduled when there is no timeout or after finish has cleared the
        // timer.
        synchronized (this.timerLock) {
            cancelTimer();
            if (this.idleTimer != null) {
                this.timerRunning.set(true);
                IdleTimeoutTask task = this.timerTask = new IdleTimeoutTask(this);
                // idleTimeoutMsecs is non-null here, because idleTimer is only ever created when a
                // timeout is given.
                this.idleTimer.schedule(task, this.idleTimeoutMsecs.longValue());
            }
        }
    }

    public final void cancelTimer() {
        // Java monitors are re-entrant, so calling this from scheduleIdleTimeout while it already
        // holds timerLock is fine.
        synchronized (this.timerLock) {
            if (this.timerTask != null) {
                this.timerTask.cancel();
                this.timerRunning.set(false);
                this.timerTask = null;
            }
        }
    }

    public final Span2 createChildSpan(String operation, String description, Date timestamp) {
        // Once the root has finished, a NoOpSpan is returned and no span is created.
        if (this.rootSpan.isFinished()) {
            return NoOpSpan.INSTANCE;
        }
        // At the limit, a warning is logged and a NoOpSpan returned. For example, with a maximum
        // of 1000 spans and 1000 children already present, the new span is dropped.
        if (this.children.size() < this.client.getTransport().getMaxSpans()) {
            return this.rootSpan.startChildAt(operation, description, timestamp);
        }
        this.client.getTransport().getLogger().log(SentryLevel.WARNING, "Span operation: %s, description: %s dropped due to limit reached. Returning NoOpSpan.", operation, description);
        return NoOpSpan.INSTANCE;
    }

    /**
     * Adds the new span to children directly, so it does not go through the maxSpans check.
     * Starting a child counts as activity, so any pending idle task is cancelled first.
     */
    public final Span2 startChildWithParentId(UniqueId parentSpanId, String operation, String description, Date timestamp) {
        if (this.rootSpan.isFinished()) {
            return NoOpSpan.INSTANCE;
        }
        CoroutineUtils.requireNonNull(parentSpanId, "parentSpanId is required");
        cancelTimer();
        Measurable span = new Measurable(this.rootSpan.context.traceId, parentSpanId, this, operation, this.client, timestamp, new TransactionHolder(this));
        span.setDescription(description);
        this.children.add(span);
        return span;
    }

    public final boolean allSpansFinished() {
        // Iterates over a copy, so spans added meanwhile are not seen by this check.
        for (Measurable span : new ArrayList<>(this.children)) {
            if (!span.isFinished()) {
                return false;
            }
        }
        return true;
    }

    public SentryTracer(NamedRequest transactionContext, TelemetryHub hub, Date date, Long idleTimeoutMsecs, boolean trimToLastChild, MarkerInterfaceTwo actLifecycle) {
        this.traceIdSource = new SentryId();
        this.children = new CopyOnWriteArrayList<>();
        this.finishStatus = OptionalValue.EMPTY;
        this.idleTimer = null;
        this.timerLock = new Object();
        this.compFinishedSpans = new SortComparator(null);
        this.timerRunning = new AtomicBoolean(false);
        // The hub is checked before the root span, which takes it, is created.
        CoroutineUtils.requireNonNull(hub, "hub is required");
        this.rootSpan = new Measurable(transactionContext, this, hub, date);
        this.tracerName = transactionContext.name;
        this.client = hub;
        this.waitForChildren = true;
        this.idleTimeoutMsecs = idleTimeoutMsecs;
        this.trimToLastChild = trimToLastChild;
        this.listener = actLifecycle;
        // The timer lock, timer flag and children list are all set up above, because
        // scheduleIdleTimeout uses them as soon as the daemon Timer exists.
        if (idleTimeoutMsecs != null) {
            this.idleTimer = new Timer(true);
            scheduleIdleTimeout();
        }
    }
}
