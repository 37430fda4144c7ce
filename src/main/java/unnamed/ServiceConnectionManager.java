/*
 * Manages one shared binding to a remote service described by bindIntent, counting callers so the
 * binding stays open while any call is in flight. connect registers a listener, queues a
 * main-thread callback on the listener's ConnectionRequest, increments connectionCount and posts a
 * BindTask. releaseRequest removes the listener, decrements the count and posts an UnbindTask once
 * no callers remain. Binding work for one tag runs serially on a single background handler thread
 * shared through a static map. failPendingRequests fails every registered listener with a
 * RemoteException naming the tag and empties the set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {
    public final Context context;
    public ServiceProxy serviceProxy;
    public IInterface service;
    public final ConnectionCallbacks connectionCallbacks;
    public final String tag;
    public final TaggedWrapper logger;
    public final Intent bindIntent;
    public boolean bound;
    public final ArrayList pendingRequests = new ArrayList();
    public final HashSet activeListeners = new HashSet();
    public final Object lock = new Object();
    public final DeathRelay deathRecipient = new DeathRelay(this);
    /**
     * Counts connect calls not yet matched by releaseRequest; it decides when unbinding may
     * happen.
     */
    public final AtomicInteger connectionCount = new AtomicInteger(0);
    public final WeakReference clientRef;
    /**
     * Shared by all instances and keyed by tag, so managers with the same tag post onto the same
     * thread; guarded by locking the map itself.
     */
    public static final HashMap handlersByName = new HashMap();

    public ServiceConnectionManager(Context context,
                                    TaggedWrapper logger,
                                    String tag,
                                    Intent intent,
                                    ConnectionCallbacks callbacks) {
        this.context = context;
        this.logger = logger;
        this.tag = tag;
        this.bindIntent = intent;
        this.connectionCallbacks = callbacks;
        clientRef = new WeakReference(null);
    }

    public final Handler getHandler() {
        Handler handler;
        synchronized (handlersByName) {
            if (!handlersByName.containsKey(tag)) {
                // Created and started only on the first request for this tag; the priority 10
                // matches Process.THREAD_PRIORITY_BACKGROUND.
                HandlerThread thread = new HandlerThread(tag, 10);
                thread.start();
                Handler h = new Handler(thread.getLooper());
                handlersByName.put(tag, h);
            }
            handler = (Handler) handlersByName.get(tag);
        }
        return handler;
    }

    public final void failPendingRequests() {
        synchronized (lock) {
            HashSet set = activeListeners;
            Iterator iter = set.iterator();
            while (iter.hasNext()) {
                RequestListener listener = (RequestListener) iter.next();
                // A new exception is built for each listener, so none share an instance.
                RemoteException exc = new RemoteException(tag + " : Binder has died.");
                listener.fail(exc);
            }
            set.clear();
        }
    }

    public final void releaseRequest(RequestListener listener) {
        synchronized (lock) {
            activeListeners.remove(listener);
        }
        synchronized (lock) {
            // Example: two connects leave the count at 2; the first release drops it to 1 and
            // returns early, and the second drops it to 0 and falls through to unbind. A count
            // already at 0 is not decremented, and an unbind is still posted.
            if (connectionCount.get() > 0) {
                int counter = connectionCount.decrementAndGet();
                if (counter > 0) {
                    logger.logInfo("Leaving the connection open for other ongoing calls.");
                    return;
                }
            }
        }

        UnbindTask task = new UnbindTask(this, 0);
        getHandler().post(task);
    }

    public final void connect(ServiceRequest request, RequestListener listener) {
        synchronized (lock) {
            activeListeners.add(listener);
            ConnectionRequest connectionRequest = listener.request;
            Executor2 executor = new Executor2(this, listener, 26);
            // Throws NullPointerException when the listener carries no request, before any
            // callback is queued.
            Objects.requireNonNull(connectionRequest);
            MainThreadExecutor2 mainExecutor = MainExecutors.MAIN;
            ListenerQueue deferredImpl = connectionRequest.listenerQueue;
            deferredImpl.add(new ExecutorTask(mainExecutor, executor));
            connectionRequest.dispatchListeners();
        }
        synchronized (lock) {
            // getAndIncrement returns the old value, so the first caller sees 0 and only later
            // callers log.
            int count = connectionCount.getAndIncrement();
            if (count > 0) {
                logger.logDebug("Already connected to the service.");
            }
        }

        // A BindTask is posted on every call, even when a connection already exists.
        BindTask task = new BindTask(this, request.taskSource, request, 1);
        getHandler().post(task);
    }
}
