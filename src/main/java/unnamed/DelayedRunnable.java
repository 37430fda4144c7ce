/*
 * Base for Runnable tasks that carry a mutable timestamp and a Dispatcher. The no-argument
 * constructor sets timestamp 0 and uses DispatcherDefaults.DEFAULT.
 */
package unnamed;

public abstract class DelayedRunnable implements Runnable {

    public long timestamp;

    public Dispatcher dispatcher;

    public DelayedRunnable(long timestamp, Dispatcher dispatcher) {
        this.timestamp = timestamp;
        this.dispatcher = dispatcher;
    }

    public DelayedRunnable() {
        Dispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        this.timestamp = 0L;
        this.dispatcher = defaultDispatcher;
    }
}
