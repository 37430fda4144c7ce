/*
 * A tracing span holds a context, free-form data and an optional throwable. Every setter is
 * ignored once the span is finished. completeSpan flips the finished flag exactly once, records
 * the status and end time, and reports any throwable to the hub. It then nudges the parent tracer,
 * either scheduling its idle timeout or finishing it with a stored status. Timestamps come from
 * System.nanoTime when the span started without an explicit date; otherwise they come from the
 * recorded end timestamp.
 */
package unnamed;

import io.sentry.BaggageHeader;
import io.sentry.SpanStatus;
import io.sentry.protocol.SentryId;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Measurable implements Span2 {
   public final Date startDate;
   /**
    * Set once by compareAndSet in completeSpan and checked first by every mutator and
    * child-starting method.
    */
   public final AtomicBoolean finished;
   public final SpanContext context;
   public final TelemetryHub hub;
   public final ConcurrentHashMap data;
   public Throwable throwable;
   /**
    * This is null when the constructor received an explicit start date, which disables
    * elapsed-time timestamps.
    */
   public final Long startNanos;
   public Long endNanos;
   public final SentryTracer tracer;
   public TransactionHolder parent;
   public Double endTimestamp;

   @Override
   public final void setData(String key, Object value) {
      if (this.finished.get()) {
         return;
      }
      this.data.put(key, value);
   }

   @Override
   public final void setThrowable(Throwable throwable) {
      if (this.finished.get()) {
         return;
      }
      this.throwable = throwable;
   }

   public final void completeSpan(SpanStatus status, Double timestamp, Long nanos) {
      // Only the first caller runs completion, even under concurrent calls; later finish calls
      // return here.
      if (!this.finished.compareAndSet(false, true)) {
         return;
      }
      this.context.status = status;
      this.endTimestamp = timestamp;

      Throwable t = this.throwable;
      if (t != null) {
         // The throwable is only reported at completion, together with this span and the tracer's
         // name.
         hub.captureException(t, this, this.tracer.tracerName);
      }

      TransactionHolder so = this.parent;
      if (so != null) {
         SentryTracer parentTracer = so.tracer;
         OptionalValue finishStatus = parentTracer.finishStatus;
         // If the parent tracer has an idle timeout, the timeout is scheduled unless the tracer
         // waits for children that are still running. Without an idle timeout, the parent finishes
         // only when a finish status was stored.
         if (parentTracer.idleTimeoutMsecs != null) {
            if (!parentTracer.waitForChildren || parentTracer.allSpansFinished()) {
               parentTracer.scheduleIdleTimeout();
            }
         } else {
            if (finishStatus.hasValue) {
               parentTracer.finish(finishStatus.value);
            }
         }
      }
      // endNanos is written last. Without given nanos it falls back to the current nanoTime.
      this.endNanos = nanos == null ? System.nanoTime() : nanos.longValue();
   }

   @Override
   public final void setStatus(SpanStatus status) {
      if (this.finished.get()) {
         return;
      }
      this.context.status = status;
   }

   @Override
   public final void finishWithNow() {
      this.finish(this.context.status);
   }

   public final Double timestampAt(Long nanos) {
      Double elapsed;
      // elapsed milliseconds, only known when the span was started without an explicit date
      if (this.startNanos != null && nanos != null) {
         // For example, startNanos 1,000,000,000 and nanos 1,250,000,000 give an elapsed time of
         // 250.0 ms.
         elapsed = (nanos - this.startNanos) / 1000000.0;
      } else {
         elapsed = null;
      }

      if (elapsed != null) {
         // getTime returns epoch milliseconds, so a start of 1000 ms plus 250 ms elapsed gives
         // (250+1000)/1000 = 1.25 s.
         double startSeconds = this.startDate.getTime();
         return (elapsed + startSeconds) / 1000.0;
      }

      // Without monotonic timing, the timestamp handed to completeSpan is used. It is null before
      // completion.
      Double endSeconds = this.endTimestamp;
      if (endSeconds != null) {
         return endSeconds;
      }

      return null;
   }

   @Override
   public final Span2 startChildAt(String operation, String description, Date date) {
      if (this.finished.get()) {
         // Once finished, a span hands out NoOpSpan instead of a real child.
         return NoOpSpan.INSTANCE;
      }
      return this.tracer.startChildWithParentId(this .context.spanId, operation, description, date);
   }

   @Override
   public final MultiTypeHolder getSpanInfo() {
      return new MultiTypeHolder(this.context.traceId, this. context.spanId, this. context.sampled, 18, null);
   }

   @Override
   public final SpanStatus getStatus() {
      return this.context.status;
   }

   @Override
   public final void setDescription(String description) {
      if (this.finished.get()) {
         return;
      }
      this.context.description = description;
   }

   @Override
   public final Span2 startChildNamed(String operation, String description) {
      if (this.finished.get()) {
         return NoOpSpan.INSTANCE;
      }
      Span2 child = this.tracer.startChildWithParentId(this.context.spanId, operation, null, null);
      // The tracer receives a null description, so it is applied afterwards on the child.
      child.setDescription(description);
      return child;
   }

   public final Double getTimestamp() {
      return this.timestampAt(this.endNanos);
   }

   @Override
   public final Span2 startChild(String operation) {
      return this.startChildNamed(operation, null);
   }

   @Override
   public final void finish(SpanStatus status) {
      // The wall-clock end is converted to seconds. Nanos are null, so completeSpan reads nanoTime
      // itself.
      Date endDate = RangeMath.currentDate();
      Double endTs = RangeMath.toSeconds(endDate);
      this.completeSpan(status, endTs, null);
   }

   @Override
   public final boolean isFinished() {
      return this.finished.get();
   }

   @Override
   public final BaggageHeader getBaggage() {
      return this.tracer.getBaggage();
   }

   @Override
   public final SpanContext getContextData() {
      return this.context;
   }

   public Measurable(SentryId retryPolicy, UniqueId traceId, SentryTracer tracer, String operation, TelemetryHub hub, Date startTimestamp, TransactionHolder parent) {
      this.finished = new AtomicBoolean(false);
      // A fresh span id is generated, and the sampled flag is copied from the tracer's root span.
      this.context = new SpanContext(retryPolicy, new UniqueId(), operation, traceId, tracer.rootSpan.context.sampled);
      this.data = new ConcurrentHashMap();
      this.tracer = tracer;
      CoroutineUtils.requireNonNull(hub, "hub is required");
      this.hub = hub;
      this.parent = parent;
      if (startTimestamp != null) {
         this.startDate = startTimestamp;
         this.startNanos = null;
      } else {
         this.startDate = RangeMath.currentDate();
         this.startNanos = System.nanoTime();
      }
   }

   /**
    * Root-span form: the given request becomes the context, and there is no parent to notify on
    * completion.
    */
   public Measurable(NamedRequest request, SentryTracer tracer, TelemetryHub hub, Date startTimestamp) {
      this.finished = new AtomicBoolean(false);
      this.data = new ConcurrentHashMap();
      this.context = request;
      CoroutineUtils.requireNonNull(tracer, "sentryTracer is required");
      this.tracer = tracer;
      CoroutineUtils.requireNonNull(hub, "hub is required");
      this.hub = hub;
      this.parent = null;
      if (startTimestamp != null) {
         this.startDate = startTimestamp;
         this.startNanos = null;
      } else {
         this.startDate = RangeMath.currentDate();
         this.startNanos = System.nanoTime();
      }

   }
}
