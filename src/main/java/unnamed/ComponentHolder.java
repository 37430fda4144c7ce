/*
 * Creates Hilt's service component manager for one service up front and returns its generated
 * component as Object, so the caller casts it to the injector interface it needs.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * The component manager of a service: Hilt's ServiceComponentManager builds the service's
 * component (LazyServiceHolder) from the application's component on the first call.
 */
public final class ComponentHolder {
    public final ServiceComponentManager manager;

    public ComponentHolder(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public final Object component() {
        return this.manager.generatedComponent();
    }
}
