/*
 * Holds a service and its dependency container, and sets up nine providers. Each is a
 * ServiceProvider built from the container, this holder, an index from 0 to 8 and the value 1.
 */
package unnamed;

import android.app.Service;

public final class LazyServiceHolder implements ProviderScope, ServiceEntryPoint, ComponentAccessor, Tagged2 {
    public final DependencyContainer component;
    public final Service service;
    public ValueProvider2 mainLazy;
    public ValueProvider2 firstLazy;
    public ValueProvider2 thirdLazy;
    public ValueProvider2 secondLazy;
    public ValueProvider2 fifthLazy;
    public ValueProvider2 sixthLazy;
    public ValueProvider2 seventhLazy;
    public ValueProvider2 eighthLazy;
    public ValueProvider2 ninthLazy;

    /**
     * The indices do not follow the field names: mainLazy uses 1 and firstLazy uses 0.
     * LazyProvider.of wraps indices 1, 3, 2 and 7, and DoubleCheckProvider.of wraps 0, 4, 5, 6 and
     * 8. Each ServiceProvider receives this before the later fields are assigned.
     */
    public LazyServiceHolder(DependencyContainer dependencyContainer, Service service) {
        this.component = dependencyContainer;
        this.service = service;
        this.mainLazy = LazyProvider.of(new ServiceProvider(dependencyContainer, this, 1, 1));
        this.firstLazy = DoubleCheckProvider.of(new ServiceProvider(dependencyContainer, this, 0, 1));
        this.thirdLazy = LazyProvider.of(new ServiceProvider(dependencyContainer, this, 3, 1));
        this.secondLazy = LazyProvider.of(new ServiceProvider(dependencyContainer, this, 2, 1));
        this.fifthLazy = DoubleCheckProvider.of(new ServiceProvider(dependencyContainer, this, 4, 1));
        this.sixthLazy = DoubleCheckProvider.of(new ServiceProvider(dependencyContainer, this, 5, 1));
        this.seventhLazy = DoubleCheckProvider.of(new ServiceProvider(dependencyContainer, this, 6, 1));
        this.eighthLazy = LazyProvider.of(new ServiceProvider(dependencyContainer, this, 7, 1));
        this.ninthLazy = DoubleCheckProvider.of(new ServiceProvider(dependencyContainer, this, 8, 1));
    }
}
