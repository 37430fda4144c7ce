/*
 * Drives a UiDispatcher from both a handler post and the Choreographer. Either entry first runs
 * the dispatcher's pending tasks. A frame then runs each queued frame callback once, holding the
 * dispatcher's lock only while taking the queue.
 */
package unnamed;

import android.view.Choreographer;

import java.util.List;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final UiDispatcher owner;

    @Override // java.lang.Runnable
    public final void run() {
        UiDispatcher.dispatchPending(this.owner);
        UiDispatcher dispatcher = this.owner;
        synchronized (dispatcher.lock) {
            // With no frame callbacks waiting, the frame request is withdrawn and frameScheduled
            // is cleared, so a later post can schedule again.
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        // Drops any pending handler post of this runner, since the frame has now arrived.
        this.owner.handler.removeCallbacks(this);
        UiDispatcher.dispatchPending(this.owner);
        UiDispatcher dispatcher = this.owner;
        int i;
        List list;
        synchronized (dispatcher.lock) {
            // If no frame is scheduled, the callbacks were already taken, so nothing runs.
            if (!dispatcher.frameScheduled) {
                return;
            }
            i = 0;
            dispatcher.frameScheduled = false;
            // Swap the lists so the callbacks run outside the lock.
            list = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.spareFrameCallbacks;
            dispatcher.spareFrameCallbacks = list;
        }
        // Callbacks added while these run go to the other list and wait for the next frame. The
        // drained list is then cleared so it can serve as the spare.
        int size = list.size();
        for (; i < size; i++) {
            ((Choreographer.FrameCallback) list.get(i)).doFrame(j);
        }
        list.clear();
    }

    public FrameCallbackRunner(UiDispatcher dispatcher) {
        this.owner = dispatcher;
    }
}
