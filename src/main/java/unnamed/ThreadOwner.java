/*
 * Node linked through the volatile next field. When built with the no-argument constructor, it
 * registers itself with the creating thread in ThreadTracker.tracker.
 */
package unnamed;

public final class ThreadOwner {
    // Sentinel instance; created without registering a thread.
    public static final ThreadOwner UNOWNED = new ThreadOwner(false);

    public volatile ThreadOwner next;
    public volatile Thread owner;

    public ThreadOwner(boolean unused) {
    }

    public ThreadOwner() {
        CancelGuard self = ThreadTracker.tracker;
        Thread thisThread = Thread.currentThread();
        self.register(this, thisThread);
    }
}
