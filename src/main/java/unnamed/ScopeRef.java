/*
 * Wraps a DependencyContainer as a Hilt ActivityRetainedComponent. parent refers to this same
 * object, so a lookup through parent reaches this ref itself.
 */
package unnamed;

/**
 * The retained component of one activity: it lives in a ViewModel, so it survives configuration
 * changes, and parents the activity and view model components.
 */
public final class ScopeRef implements ProviderScope, dagger.hilt.android.components.ActivityRetainedComponent {
    public final DependencyContainer container;
    public final ScopeRef parent = this;

    public ScopeRef(DependencyContainer dependencyContainer) {
        this.container = dependencyContainer;
    }
}
