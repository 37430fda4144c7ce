/*
 * Receives bind and unbind callbacks for a privileged service on behalf of ProviderManager. A
 * callback counts only while component equals the manager's current privileged component: a stale
 * connect calls enableAll on the new service and returns, and a stale disconnect is ignored. A
 * current connect registers the callback host, links a death handler, publishes the service under
 * the manager's active lock, wakes waiters, cancels notification 200 and calls the connection
 * listener. A current disconnect clears the published service only if it is still this
 * connection's, then launches a reconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;

public final class PrivilegedServiceConnection implements ServiceConnection {
    public ProfileActions component;
    public Theme privilegedService;
    public final ProviderManager manager;

    @Override()
    public final void onServiceDisconnected(ComponentName componentName) {
        if (!CoroutineUtils.areEqual(getComponent(), manager.getPrivileged())) {
            return;
        }
        DbUtil.log("PS/Manager", 4, "Privileged service disconnected for " + getComponent(), null);
        ProviderManager owner = manager;
        // This is the same lock the connect path holds while it publishes, so clearing and
        // publishing never interleave.
        ReentrantLock lock = owner.getActiveLock();
        lock.lock();
        try {
            // only clear the manager's service if it is still the one from this connection
            if (CoroutineUtils.areEqual(owner.getPrivilegedService(), privilegedService)) {
                owner.setPrivilegedService(null);
            }
        } finally {
            lock.unlock();
        }
        DbUtil.log("PS/Manager", 4, "Service lost, try reconnect", null);
        // The reconnect is launched even when the manager's service had already been replaced and
        // was left in place.
        CoroutineBuilders.launch(manager.getLifecycleScope(), null, 0, new ServiceReconnectTask(manager, null), 3);
    }

    public PrivilegedServiceConnection(ProviderManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        try {
            int protocolVersion = PrivilegedServiceStub.NONE;
            // In the same process the local interface is used directly; otherwise the binder is
            // wrapped in a PrivilegedServiceProxy.
            IInterface localInterface = binder.queryLocalInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            Theme service;
            if (localInterface != null && localInterface instanceof Theme) {
                service = (Theme) localInterface;
            } else {
                service = new PrivilegedServiceProxy(binder);
            }
            // a connection for a component that is no longer current is closed right away
            if (!CoroutineUtils.areEqual(getComponent(), manager.getPrivileged())) {
                try {
                    service.enableAll();
                } catch (Exception e) {
                    DbUtil.log(DbUtil.tagOf(this), 5, "Failed to discard old service connection", e);
                }
                return;
            }
            DbUtil.log("PS/Manager", 4, "Privileged service connected for " + getComponent(), null);
            try {
                // WirelessProvider components skip callback registration.
                if (!(getComponent() instanceof WirelessProvider)) {
                    service.registerCallback(manager.getCbHost());
                }
            } catch (DeadObjectException e) {
                // A dead binder at registration stops the connect: the service is never published,
                // serviceDead is set and DoaDisconnectCoroutine is launched. Other exceptions pass
                // out through rethrow.
                DbUtil.log("PS/Manager", 6, "New service is DOA, requesting a new one", null);
                CoroutineBuilders.launch(manager.getLifecycleScope(), null, 0, new DoaDisconnectCoroutine(manager, null), 3);
                manager.setServiceDead(true);
                return;
            }
            ProviderManager owner = manager;
            // linkToDeath throws a RemoteException if the binder is already dead, and rethrow
            // passes that exception out before anything is published.
            binder.linkToDeath(new BinderDeathHandler2(owner, service, 2), 0);
            ProviderManager lockOwner = manager;
            ReentrantLock lock = lockOwner.getActiveLock();
            lock.lock();
            try {
                // Publishing and signalAll happen under the lock, so a thread waiting on
                // getActiveCond sees the service when it wakes. privilegedService lets a later
                // disconnect clear only this connection's service.
                lockOwner.setPrivilegedService(service);
                privilegedService = service;
                lockOwner.getActiveCond().signalAll();
            } finally {
                lock.unlock();
            }
            manager.getNotifMgr().notificationManager.cancel(200);
            Function0 connectionListener = manager.getConnectionListener();
            if (connectionListener != null) {
                connectionListener.invoke();
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked binder exceptions leave a method that declares none, without
            // wrapping them.
            throw rethrow(undeclared);
        }
    }

    public final ProfileActions getComponent() {
        ProfileActions current = component;
        if (current != null) {
            return current;
        }
        return null;
    }

    // lets checked exceptions from the binder calls pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
        // the method never actually returns.
        throw (T) thrown;
    }
}
