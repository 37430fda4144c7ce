/*
 * Builds a Hilt service component in two steps. service(...) records the service and build() wraps
 * it with the shared dependency container in a LazyServiceHolder; calling build before service
 * passes a null service.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the component of one service.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final DependencyContainer container;
    public Service service;

    public ServiceComponentBuilderImpl(DependencyContainer dependencyContainer) {
        this.container = dependencyContainer;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // Returns the builder itself so the two calls chain.
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        return new LazyServiceHolder(this.container, this.service);
    }
}
