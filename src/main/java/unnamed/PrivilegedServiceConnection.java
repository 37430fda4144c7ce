package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;

/**
 * Connection for one component's privileged service. Only a connection whose component equals
 * manager.currentComponent may publish or clear manager.service.
 */
public final class PrivilegedServiceConnection implements ServiceConnection {
    public ProfileActions component;
    public Theme privilegedService;
    public final PrivilegedServiceManager manager;

    @Override()
    public final void onServiceDisconnected(ComponentName componentName) {
        // A disconnect from a connection that is no longer current is ignored, so it cannot wipe
        // out the service of a newer connection.
        if (!CoroutineUtils.areEqual(getComponent(), manager.currentComponent)) {
            return;
        }
        DbUtil.log("PS/Manager", 4, "Privileged service disconnected for " + getComponent(), null);
        PrivilegedServiceManager owner = manager;
        ReentrantLock lock = owner.serviceLock;
        lock.lock();
        try {
            // only clear the manager's service if it is still the one from this connection
            if (CoroutineUtils.areEqual(owner.service, privilegedService)) {
                owner.service = null;
            }
        } finally {
            lock.unlock();
        }
        DbUtil.log("PS/Manager", 4, "Service lost, try reconnect", null);
        // The reconnect is launched after the lock is released, in the manager's scope.
        CoroutineBuilders.launch(manager.getScope(), null, 0, new ServiceReconnectTask(manager, null), 3);
    }

    public PrivilegedServiceConnection(PrivilegedServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        try {
            int protocolVersion = ServiceProtocol.VERSION;
            // A binder in the same process returns its local object. Otherwise calls go through a
            // proxy over the binder.
            IInterface localInterface = binder.queryLocalInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            Theme service;
            if (localInterface != null && localInterface instanceof Theme) {
                service = (Theme) localInterface;
            } else {
                service = new PrivilegedServiceProxy(binder);
            }
            // a connection for a component that is no longer current is closed right away
            if (!CoroutineUtils.areEqual(getComponent(), manager.currentComponent)) {
                try {
                    service.destroy();
                } catch (Exception e) {
                    DbUtil.log(DbUtil.tagOf(this), 5, "Failed to discard old service connection", e);
                }
                return;
            }
            DbUtil.log("PS/Manager", 4, "Privileged service connected for " + getComponent(), null);
            try {
                // Passive components never get the manager's callback registered.
                if (!(getComponent() instanceof PassiveComponent)) {
                    service.setCallback(manager.serviceCallback);
                }
            } catch (DeadObjectException e) {
                DbUtil.log("PS/Manager", 6, "New service is DOA, requesting a new one", null);
                CoroutineBuilders.launch(manager.getScope(), null, 0, new ServiceRequestTask(manager, null), 3);
                manager.setServiceDead(true);
                return;
            }
            PrivilegedServiceManager owner = manager;
            // The death link is registered before the service is published to waiting threads.
            binder.linkToDeath(new ServiceDeathRecipient(owner, service, 2), 0);
            PrivilegedServiceManager lockOwner = manager;
            ReentrantLock lock = lockOwner.serviceLock;
            lock.lock();
            try {
                // Set under serviceLock so threads waiting on serviceAvailable see the new service
                // once signalled.
                lockOwner.service = service;
                privilegedService = service;
                lockOwner.serviceAvailable.signalAll();
            } finally {
                lock.unlock();
            }
            manager.notifications.notificationManager.cancel(200);
            Function0 connectionListener = manager.connectionListener;
            if (connectionListener != null) {
                connectionListener.invoke();
            }
        } catch (Throwable undeclared) {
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
        throw (T) thrown;
    }
}
