/*
 * Wraps a Runnable as a scheduler task that carries a submission time and a task context. toString
 * shows the runnable's simple class name, its hex address, the time and the context.
 */
package unnamed;

import java.util.Objects;
import kotlinx.coroutines.scheduling.TaskContext;

public final class PrioritizedTask extends DelayedRunnable {

    public final Runnable runnable;

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Task[").append(ColorMathKt.classSimpleName(this.runnable)).append('@').append(ColorMathKt.hexAddress(this.runnable)).append(", ").append(this.timestamp).append(", ").append(this.dispatcher).append(']');
        return builder.toString();
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            // Runs even when the runnable throws. If dispatcher is null, the NullPointerException
            // raised here replaces the runnable's own exception.
            Objects.requireNonNull(this.dispatcher);
        }

    }

    public PrioritizedTask(Runnable runnable, long submissionTime, TaskContext context) {
        // The submission time and context go to the superclass, which exposes them as timestamp
        // and dispatcher.
        super(submissionTime, context);
        this.runnable = runnable;
    }
}
