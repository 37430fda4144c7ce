/*
 * Runs one Shizuku step as a no-argument function that returns Unit.INSTANCE. Mode 0 binds the
 * binder's user service when permission is held, and otherwise posts an error notification
 * offering to request permission or retry; any other mode registers the binder for permission
 * results and asks for permission.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ServiceConnection;

import dev.meldabex.dyntheme.R;

import kotlin.jvm.functions.Function0;
import rikka.shizuku.Shizuku;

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
                // Zero is PackageManager.PERMISSION_GRANTED, so any other value means Shizuku has
                // not granted this app access.
                if (Shizuku.checkSelfPermission() != 0) {
                    NotificationHelper notifHelper = binder.callbacks;
                    // Posted on the theme_service__errors channel, with the request action added
                    // first and retry second.
                    Notification.Builder builder = new Notification.Builder(notifHelper.context, "theme_service__errors");
                    PendingIntent requestIntent = ColorMathKt.pendingIntent(notifHelper.context, 2);
                    String actionText = notifHelper.context.getString(R.string.service_error_shizuku_perm_action_request);
                    builder.addAction(new Notification.Action.Builder(null, actionText, requestIntent).build());
                    PendingIntent retryIntent = ColorMathKt.pendingIntent(notifHelper.context, 1);
                    String retryAction = notifHelper.context.getString(R.string.service_error_shizuku_perm_action_retry);
                    builder.addAction(new Notification.Action.Builder(null, retryAction, retryIntent).build());

                    builder.setContentTitle(notifHelper.context.getString(R.string.service_error_shizuku_perm));
                    builder.setContentText(notifHelper.context.getString(R.string.service_error_shizuku_perm_desc));
                    // Tapping the notification body fires the same intent as the request action.
                    builder.setContentIntent(requestIntent);
                    builder.setSmallIcon(R.drawable.ic_fluent_error_circle_24_filled);
                    // With the fixed id 201, a repeated failure replaces the shown notification,
                    // and only-alert-once keeps that update silent.
                    builder.setOnlyAlertOnce(true);
                    Notification notification = builder.build();
                    notifHelper.notificationManager.notify(201, notification);
                    return;
                }
                // Shizuku keeps one record per service tag and collects the connections for it
                // there, then asks its server to start the user service.
                Shizuku.bindUserService(binder.serviceInfo, binder.connection);
                return;
            default:
                // Unlike mode 0, this path asks for permission without checking whether it is
                // already held.
                ShizukuBinder pending = this.request;
                // The request is queued before dispatch, so the result reaches this binder's
                // onRequestPermissionResult (request code 100).
                Shizuku.addRequestPermissionResultListener(pending);
                Shizuku.requestPermission(100);
        }
    }
}
