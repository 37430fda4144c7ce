/*
 * Base for clients of one remote service. Subclasses keep the current binder in binder and set or
 * clear it while holding lock.
 */
package unnamed;

import android.os.IBinder;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A client holding one remote binder, set and cleared under its lock; BinderDeathHandler2 (kind 0)
 * clears the binder when it dies.
 */
public abstract class BinderClient {
    public final ReentrantLock lock = new ReentrantLock();
    public IBinder binder;
}
