/*
 * Holds pending PrefetchRequests in insertion order and drains them when run on the host's message
 * queue, passing each one not cancelled to perform.
 */
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues prefetch requests and runs them in one posted batch on the host view; the scroll code
 * sets scheduled and posts this runner once per batch.
 */
public final class PrefetchRunner implements PrefetchExecutor, Runnable {
    /**
     * The loop checks for emptiness on every turn, so requests added while run is draining are
     * handled in the same pass.
     */
    public final List queue = new ArrayList();
    public boolean scheduled;
    public final View host;
    public final EventChannel perform;

    public PrefetchRunner(View host, EventChannel perform) {
        this.host = host;
        this.perform = perform;
    }

    @Override
    public final void run() {
        // Clearing the flag before draining lets a new batch be scheduled while this one is still
        // running.
        this.scheduled = false;
        // Requests cancelled before the batch ran are dropped; the others are performed in order.
        while (!this.queue.isEmpty()) {
            PrefetchRequest request = (PrefetchRequest) this.queue.remove(0);
            if (!request.canceled) {
                this.perform.invoke(request);
            }
        }
    }
}
