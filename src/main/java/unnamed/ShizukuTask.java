package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import dev.meldabex.dyntheme.R;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Task that either registers a service with the privileged binder or queues a pending request,
 * picked by mode.
 */
public final class ShizukuTask extends TaggedValue implements Function0 {
    public final int mode;
    public final ShizukuBinder request;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public ShizukuTask(ShizukuBinder request, int mode) {
        super(0);
        this.mode = mode;
        this.request = request;
    }

    public final void execute() {
        switch (this.mode) {
            case 0:
                ShizukuBinder binder = this.request;
                // Without permission, a notification with request and retry actions is shown
                // instead and nothing is registered.
                if (PrivilegedService.checkSelfPermission() != 0) {
                    NotificationHelper notifHelper = binder.callbacks;
                    Notification.Builder builder = new Notification.Builder(notifHelper.context, "theme_service__errors");
                    PendingIntent requestIntent = ColorMathKt.pendingIntent(notifHelper.context, 2);
                    String actionText = notifHelper.context.getString(R.string.service_error_shizuku_perm_action_request);
                    builder.addAction(new Notification.Action.Builder(null, actionText, requestIntent).build());
                    PendingIntent retryIntent = ColorMathKt.pendingIntent(notifHelper.context, 1);
                    String retryAction = notifHelper.context.getString(R.string.service_error_shizuku_perm_action_retry);
                    builder.addAction(new Notification.Action.Builder(null, retryAction, retryIntent).build());

                    builder.setContentTitle(notifHelper.context.getString(R.string.service_error_shizuku_perm));
                    builder.setContentText(notifHelper.context.getString(R.string.service_error_shizuku_perm_desc));
                    builder.setContentIntent(requestIntent);
                    builder.setSmallIcon(R.drawable.ic_fluent_error_circle_24_filled);
                    builder.setOnlyAlertOnce(true);
                    Notification notification = builder.build();
                    // The fixed id 201 lets a repeat replace the earlier notification, and
                    // setOnlyAlertOnce keeps it quiet.
                    notifHelper.notificationManager.notify(201, notification);
                    return;
                }
                ServiceArgs serviceInfo = binder.serviceInfo;
                ServiceConnection serviceConnection = binder.connection;
                Map map = ServiceRegistry.records;
                // The tag is the registry key when set; otherwise the component class name is
                // used.
                String className = serviceInfo.tag;
                if (className == null) {
                    className = serviceInfo.component.getClassName();
                }
                Map serviceMap = ServiceRegistry.records;
                ServiceRecord serviceData = (ServiceRecord) serviceMap.get(className);
                // One record per key is created on first use and reused after, so connections for
                // the same service collect in one record.
                if (serviceData == null) {
                    ServiceRecord service = new ServiceRecord(serviceInfo);
                    serviceMap.put(className, service);
                    serviceData = service;
                }
                if (serviceConnection != null) {
                    serviceData.connections.add(serviceConnection);
                }
                try {
                    RemoteService remote = PrivilegedService.requireBinder();
                    Bundle bundle = ServiceArgs.toBundle(serviceInfo);
                    ((RemoteServiceProxy) remote).addService(serviceData, bundle);
                    return;
                } catch (RemoteException e) {
                    // A remote failure is thrown unchecked because invoke cannot declare it.
                    throw new RuntimeException(e);
                }
            default:
                ShizukuBinder pending = this.request;
                // The request is queued before dispatch, so the remote side finds it when asked to
                // process pending work.
                PrivilegedService.pendingRequests.add(pending);
                try {
                    ((RemoteServiceProxy) PrivilegedService.requireBinder()).dispatchPending();
                    return;
                } catch (RemoteException e2) {
                    throw new RuntimeException(e2);
                }
        }
    }
}
