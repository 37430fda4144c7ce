/*
 * Builds and posts the foreground notification that asks the user to enable debugging for ADB
 * pairing. setEnabled fills a builder on the pairing channel and points its tap at the developer
 * settings. It then applies applyDefaults and promotes the service to the foreground with the
 * result.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import dev.meldabex.dyntheme.R;

/**
 * The foreground notification side of a service (ServiceProvider kind 1, id 0; one per service).
 * The ADB pairing service builds its notifications on context, gives them the shared defaults and
 * keeps itself in the foreground with them (id 300, channel adb_setup__pairing).
 */
public final class ServiceContext {
    public final Service context;
    public final NotificationManager manager;
    public final SettingsCache settingsCache;

    public ServiceContext(Service context, NotificationManager manager, SettingsCache settingsCache) {
        this.context = context;
        this.manager = manager;
        this.settingsCache = settingsCache;
    }

    /**
     * The pairing notification is rebuilt on every state change: it alerts only the first time.
     */
    public final void applyDefaults(Notification.Builder builder) {
        builder.setOnlyAlertOnce(true);
    }

    /**
     * Asks the user to turn on what ADB pairing still lacks: USB debugging (wireless false) or
     * wireless debugging (wireless true). The tap opens the developer settings, on the wireless
     * debugging toggle in the second case.
     */
    public final void setEnabled(boolean wireless) {
        Notification.Builder builder = new Notification.Builder(this.context, "adb_setup__pairing");
        Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        if (wireless) {
            // The key goes both as a top-level extra and inside the :settings:show_fragment_args
            // bundle, so the developer settings screen can single out the wireless debugging
            // toggle.
            intent.putExtra(":settings:fragment_args_key", "toggle_adb_wireless");
            Bundle bundle = new Bundle();
            bundle.putString(":settings:fragment_args_key", "toggle_adb_wireless");
            intent.putExtra(":settings:show_fragment_args", bundle);
        }
        // 300 is the same number as the foreground notification id below.
        PendingIntent activity = DbUtil.getActivity(intent, this.context, 300);
        applyDefaults(builder);
        // With wireless true the title is the waiting-server text; with false it is the
        // enable-developer-options text.
        builder.setContentTitle(this.context.getString(wireless ? R.string.adb_setup_notification_waiting_server_desc : R.string.onboarding_adb_dev_options_enable_toast));
        builder.setContentText(this.context.getString(R.string.adb_setup_notification_pairing_code_desc));
        builder.setSmallIcon(R.drawable.ic_fluent_wrench_24_filled);
        builder.setContentIntent(activity);
        // setForegroundServiceBehavior exists from API 31. Value 1 is
        // Notification.FOREGROUND_SERVICE_IMMEDIATE, which shows the notification at once instead
        // of after the system's usual delay.
        if (AndroidVersionFlags.isAndroidSOrLater) {
            builder.setForegroundServiceBehavior(1);
        }
        // Reusing id 300 replaces the earlier pairing notification instead of adding a second one,
        // so each call updates it in place.
        this.context.startForeground(300, builder.build());
    }
}
