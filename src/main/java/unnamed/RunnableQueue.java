/*
 * Queues runnables and runs them in first-in, first-out order on the calling thread. Tasks run
 * only while isReady holds, which is when forced is set or ready is false.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RunnableQueue {

    public boolean dispatching;
    public boolean ready = true;
    public final ArrayDeque queue = new ArrayDeque();
    public boolean forced;

    public final void enqueue(Runnable task) {
        if (!queue.offer(task)) {
            throw new IllegalStateException("cannot enqueue any more runnables".toString());
        }
        drain();
    }

    public final void drain() {
        // A task that enqueues from inside run returns here at once; the outer loop then picks up
        // its task, so tasks never nest.
        if (dispatching) return;

        try {
            dispatching = true;

            while (!queue.isEmpty() && isReady()) {
                Runnable task = (Runnable) queue.poll();
                if (task == null) continue;
                task.run();
            }
        } finally {
            dispatching = false;
        }
    }

    public final boolean isReady() {
        return forced || !ready;
    }

}
