/*
 * A plain holder of the three parts a notification needs inside a service: the application
 * context, the system NotificationManager and the service's ServiceContext. All three are set once
 * at construction.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Service-scoped notification parts that ServiceProvider (kind 1, id 4) puts together inline for a
 * NotificationHelper: the application context, the system NotificationManager and the service's
 * ServiceContext.
 */
public final class NotificationBuilder {
    public final Context context;
    public final NotificationManager manager;
    public final ServiceContext serviceContext;

    public NotificationBuilder(Context context, NotificationManager manager, ServiceContext serviceContext) {
        this.context = context;
        this.manager = manager;
        this.serviceContext = serviceContext;
    }
}
