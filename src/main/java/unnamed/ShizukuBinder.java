package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rikka.shizuku.ShizukuProvider;
import android.content.pm.ServiceInfo;
import kotlin.coroutines.Continuation;

public final class ShizukuBinder implements ProfileActions, ServiceBinder {
    public final Context context;
    public final ServiceConnection connection;
    public final NotificationHelper callbacks;
    public final ServiceInfo serviceInfo;

    public ShizukuBinder(Context context, ServiceConnection connection, NotificationHelper callbacks) {
        this.context = context;
        this.connection = connection;
        this.callbacks = callbacks;

        ComponentName cn = new ComponentName("dev.meldabex.dyntheme", PrivilegedService.class.getName());
        ServiceInfo info = new ServiceInfo(cn);
        info.persistent = false;
        info.startTime = ColorComposerKt.fromMillis(System.currentTimeMillis()).value();
        info.tag = "shizuku";
        info.serviceName = "ShizukuPrivilegedService";
        info.foreground = false;
        this.serviceInfo = info;
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void onDelete() {
    }

    /**
     * Runs the task now if the Shizuku binder is alive, otherwise once it arrives; returns at once
     * without suspending.
     */
    @Override
    public Object resolve(Continuation si) {
        runWhenBound(new ShizukuTask(this, 0));
        return Unit.INSTANCE;
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onExport() {
        // Unbinding is skipped when the binder is gone; a failure while unbinding is only logged
        // so export still proceeds.
        if (!ShizukuClient.isBinderAlive()) return;

        try {
            ShizukuClient.unbindService(serviceInfo, connection);
        } catch (Exception e) {
            DbUtil.log("PS/ShizukuProvider", Log.WARN, "Failed to disconnect", e);
        }
    }

    @Override
    public void onRequestResult(int requestCode, int result) {
        // Re-attaches this listener each time a permission result arrives.
        ShizukuClient.attach(this);
        // Request code 100 is this binder's permission request: its notification (201) is
        // cancelled and the pending work is run.
        if (requestCode == 100) {
            callbacks.notificationManager.cancel(201);
            runWhenBound(new ShizukuTask(this, 0));
        }
    }

    /**
     * If the binder is not alive, the action is queued and the binder is requested; queued
     * callbacks run only once it is delivered.
     */
    public void runWhenBound(Function0 action) {
        if (ShizukuClient.isBinderAlive()) {
            ((ShizukuTask) action).invoke();
            return;
        }

        final CallbackHolder2 wrapper = new CallbackHolder2(action);
        ShizukuClient.pendingCallbacks.add(wrapper);
        ShizukuProvider.requestBinderForNonProviderProcess(context);
    }

    @Override
    public String toString() {
        return "Shizuku@" + Integer.toHexString(hashCode());
    }
}
