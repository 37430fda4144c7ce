/*
 * Turns each NotificationInfo update into the ADB pairing service's foreground notification, or
 * into a call to the service context's setEnabled. The checks run in a fixed order: pairing info
 * present, then ADB off, then wireless debugging off, then the pairing-code prompt. Both
 * notification branches build on the "adb_setup__pairing" channel and post with startForeground
 * under id 300, so each new notification replaces the last one. Equality and hash come from a
 * function reference to the service's updateNotification, so they depend on the wrapped service
 * rather than on which notifier instance is used.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.adb.pairing.AdbPairingService;

import java.util.Objects;

/**
 * A suspend callback bound to one pairing service; run does all its work synchronously and never
 * actually suspends.
 */
public final class AdbPairingNotifier implements SuspendAction {
    public final AdbPairingService service;

    @Override
    public final Object run(Object obj, Continuation2 continuation) {
        NotificationInfo notificationInfo = (NotificationInfo) obj;
        AdbPairingService adbPairingService = this.service;
        int i = AdbPairingService.notificationId;
        Objects.requireNonNull(adbPairingService);
        // Pairing info takes priority over the ADB and wireless flags, which are only checked when
        // it is null.
        if (notificationInfo.pairingInfo != null) {
            ServiceContext serviceContext = adbPairingService.serviceContext();
            PairingInfo pairingInfo = notificationInfo.pairingInfo;
            Objects.requireNonNull(serviceContext);
            Notification.Builder builder = new Notification.Builder(serviceContext.context, "adb_setup__pairing");
            String str = pairingInfo.code;
            Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
            // With no code, the intent just opens developer settings; with a code, both the
            // top-level extra and the args bundle carry it so Settings can scroll to the matching
            // entry.
            if (str != null) {
                intent.putExtra(":settings:fragment_args_key", str);
                Bundle bundle = new Bundle();
                bundle.putString(":settings:fragment_args_key", str);
                intent.putExtra(":settings:show_fragment_args", bundle);
            }
            PendingIntent activity = DbUtil.getActivity(intent, serviceContext.context, 300);
            // Defaults are applied before the title, text and icon so these specific values are
            // not overwritten.
            serviceContext.applyDefaults(builder);
            builder.setContentTitle(serviceContext.context.getString(R.string.adb_setup_notification_waiting_prepare_miui));
            builder.setContentText(serviceContext.context.getString(R.string.adb_setup_notification_waiting_server_desc));
            builder.setSmallIcon(R.drawable.ic_fluent_wrench_24_filled);
            builder.setContentIntent(activity);
            AndroidVersionFlags versionFlags = AndroidVersionFlags.INSTANCE;
            // Value 1 is FOREGROUND_SERVICE_IMMEDIATE; the method exists only from Android 12 (S),
            // hence the guard, and it shows the notification without the usual deferral.
            if (AndroidVersionFlags.isAndroidSOrLater) {
                builder.setForegroundServiceBehavior(1);
            }
            Notification build = builder.build();
            serviceContext.context.startForeground(300, build);
        } else if (!notificationInfo.adbEnabled) {
            adbPairingService.serviceContext().setEnabled(false);
        } else if (!notificationInfo.wirelessEnabled) {
            adbPairingService.serviceContext().setEnabled(true);
        } else {
            ServiceContext serviceContext2 = adbPairingService.serviceContext();
            PairingState pairingState = notificationInfo.pairingState;
            Objects.requireNonNull(serviceContext2);
            Notification.Builder builder2 = new Notification.Builder(serviceContext2.context, "adb_setup__pairing");
            Intent intent2 = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
            // Targets the wireless debugging toggle so tapping the notification lands on that
            // setting.
            intent2.putExtra(":settings:fragment_args_key", "toggle_adb_wireless");
            Bundle bundle2 = new Bundle();
            bundle2.putString(":settings:fragment_args_key", "toggle_adb_wireless");
            intent2.putExtra(":settings:show_fragment_args", bundle2);
            PendingIntent activity2 = DbUtil.getActivity(intent2, serviceContext2.context, 300);
            // Text typed into the notification's inline reply is delivered under this key to the
            // service PendingIntent below.
            RemoteInput.Builder builder3 = new RemoteInput.Builder("key_adb_pairing_code");
            builder3.setLabel(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_field));
            RemoteInput build2 = builder3.build();
            Service service = serviceContext2.context;
            AndroidVersionFlags versionFlags2 = AndroidVersionFlags.INSTANCE;
            // Request code 100 keeps this PendingIntent separate from the content intent;
            // 0x8000000 is FLAG_UPDATE_CURRENT, and the mutable flag lets the system attach the
            // typed reply.
            PendingIntent service2 = ColorMathKt.getService(service, 100, AndroidVersionFlags.mutableFlag | 0x8000000);
            Notification.Action.Builder builder4 = new Notification.Action.Builder(null, serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_button), service2);
            builder4.addRemoteInput(build2);
            builder2.addAction(builder4.build());
            serviceContext2.applyDefaults(builder2);
            // Content depends on the pairing state: waiting for a code, or one of the error kinds
            switch (pairingState.ordinal()) {
                // Ordinal 0 is the plain prompt for a code; ordinals 1 to 3 share the error title
                // and icon and differ only in the description.
                case 0:
                    builder2.setContentTitle(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code));
                    builder2.setContentText(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_desc));
                    builder2.setSmallIcon(R.drawable.ic_fluent_password_24_filled);
                    break;
                case 1:
                    builder2.setContentTitle(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_error));
                    builder2.setContentText(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_error_desc_wrong));
                    builder2.setSmallIcon(R.drawable.ic_fluent_error_circle_24_filled);
                    break;
                case 2:
                    builder2.setContentTitle(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_error));
                    builder2.setContentText(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_error_desc_pairing));
                    builder2.setSmallIcon(R.drawable.ic_fluent_error_circle_24_filled);
                    break;
                case 3:
                    builder2.setContentTitle(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_error));
                    builder2.setContentText(serviceContext2.context.getString(R.string.adb_setup_notification_pairing_code_error_desc_setup));
                    builder2.setSmallIcon(R.drawable.ic_fluent_error_circle_24_filled);
                    break;
            }
            builder2.setContentIntent(activity2);
            // Stops the system from adding smart replies or suggested actions, leaving the
            // code-entry action as the only action.
            builder2.setAllowSystemGeneratedContextualActions(false);
            if (AndroidVersionFlags.isAndroidSOrLater) {
                builder2.setForegroundServiceBehavior(1);
            }
            Notification build3 = builder2.build();
            serviceContext2.context.startForeground(300, build3);
        }
        // The result carries no value; callers only wait for completion.
        return Unit.INSTANCE;
    }

    public AdbPairingNotifier(AdbPairingService adbPairingService) {
        this.service = adbPairingService;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SuspendAction) || !(obj instanceof AdbPairingNotifier)) {
            return false;
        }
        // Two notifiers are equal when their function references to updateNotification are equal,
        // which for the same service makes them interchangeable.
        return Fields0.areEqual(getFunctionReference(), ((AdbPairingNotifier) obj).getFunctionReference());
    }

    @Override
    public final int hashCode() {
        return getFunctionReference().hashCode();
    }

    /**
     * A new reference is built on every call, so each equals or hashCode call allocates one.
     */
    public final kotlin.Function getFunctionReference() {
        return new kotlin.jvm.internal.AdaptedFunctionReference(2, this.service, AdbPairingService.class, "updateNotification", "updateNotification(Ldev/meldabex/dyntheme/adb/pairing/NotificationInfo;)V", 4);
    }
}
