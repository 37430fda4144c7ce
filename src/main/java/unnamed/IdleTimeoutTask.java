/*
 * A TimerTask that finishes the tracer it was built with when the timer fires.
 */
package unnamed;

import io.sentry.SpanStatus;
import java.util.TimerTask;

/**
 * Runs when an idle tracer saw no new child span for its idle timeout: finishes it with its
 * status, OK when it has none.
 */
public final class IdleTimeoutTask extends TimerTask {
    public final SentryTracer tracer;

    public IdleTimeoutTask(SentryTracer tracer) {
        this.tracer = tracer;
    }

    @Override
    public final void run() {
        // The status is read before finish so that an existing one is kept; only a null status
        // becomes OK.
        SpanStatus status = this.tracer.getStatus();
        this.tracer.finish(status != null ? status : SpanStatus.OK);
        // The running flag is cleared only after finish returns, so if finish throws, the flag
        // stays set.
        this.tracer.timerRunning.set(false);
    }
}
