/*
 * Holds everything needed to post the service's notifications. That is the owning Service as
 * context, the NotificationManager, a NotificationBuilder with the shared parts, and the settings
 * read for the service's mode. All fields are final and set once.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.Service;

/**
 * Posts the theme service's notifications (ServiceProvider kind 1, id 4; one per service). The
 * callers build each notification on context and post or cancel it through notificationManager;
 * modeSource tells which privileged mode the service runs in.
 */
public final class NotificationHelper {
    public final Service context;
    public final NotificationManager notificationManager;
    public final NotificationBuilder notificationBuilder;
    public final DynamicThemeSettings modeSource;

    public NotificationHelper(Service service, NotificationManager notificationManager, NotificationBuilder notificationBuilder, DynamicThemeSettings modeSource) {
        // context is the Service itself, while notificationBuilder.context holds the application
        // context.
        this.context = service;
        this.notificationManager = notificationManager;
        this.notificationBuilder = notificationBuilder;
        this.modeSource = modeSource;
    }
}
