/*
 * Runs tasks that need a privileged user service reached through the Shizuku library. The
 * constructor builds the service arguments once; resolve and a permission result with request code
 * 100 both hand a ShizukuTask to runWhenBound, which runs it at once if the binder answers a ping,
 * or else registers a binder-received listener and asks for the binder. onExport unbinds the
 * service when the binder is alive, and onEdit, onDelete and onUpdate do nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rikka.shizuku.Shizuku;
import kotlin.coroutines.Continuation;

public final class ShizukuBinder implements ProfileActions, Shizuku.OnRequestPermissionResultListener {
    public final Context context;
    public final ServiceConnection connection;
    public final NotificationHelper callbacks;
    public final Shizuku.UserServiceArgs serviceInfo;

    public ShizukuBinder(Context context, ServiceConnection connection, NotificationHelper callbacks) {
        this.context = context;
        this.connection = connection;
        this.callbacks = callbacks;

        ComponentName cn = new ComponentName("dev.meldabex.dyntheme", PrivilegedService.class.getName());
        Shizuku.UserServiceArgs info = new Shizuku.UserServiceArgs(cn);
        info.daemon(false);
        // The version is the current epoch time in seconds, cast to int, so instances built in
        // different seconds get different versions.
        info.version((int) (System.currentTimeMillis() / 1000L));
        info.tag("shizuku");
        info.processNameSuffix("ShizukuPrivilegedService");
        info.debuggable(false);
        this.serviceInfo = info;
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void onDelete() {
    }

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
        if (!Shizuku.pingBinder()) return;

        try {
            Shizuku.unbindUserService(serviceInfo, connection, true);
        } catch (Exception e) {
            // Unbinding failures are logged at WARN level and not rethrown.
            DbUtil.log("PS/ShizukuProvider", Log.WARN, "Failed to disconnect", e);
        }
    }

    @Override
    public void onRequestPermissionResult(int requestCode, int result) {
        // Detaches this listener once a permission result arrives.
        Shizuku.removeRequestPermissionResultListener(this);
        // The listener is removed for every code, but only code 100 cancels notification 201 and
        // starts the task.
        if (requestCode == 100) {
            callbacks.notificationManager.cancel(201);
            runWhenBound(new ShizukuTask(this, 0));
        }
    }

    public void runWhenBound(Function0 action) {
        if (Shizuku.pingBinder()) {
            ((ShizukuTask) action).invoke();
            return;
        }

        final CallbackHolder2 wrapper = new CallbackHolder2(action);
        // Otherwise the action is wrapped as a binder-received listener and the binder is
        // requested for this process.
        Shizuku.addBinderReceivedListener(wrapper);
        rikka.shizuku.ShizukuProvider.requestBinderForNonProviderProcess(context);
    }

    @Override
    public String toString() {
        return "Shizuku@" + Integer.toHexString(hashCode());
    }
}
