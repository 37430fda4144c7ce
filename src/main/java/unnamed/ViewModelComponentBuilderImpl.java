/*
 * Collects the saved-state handle and lifecycle that Hilt hands over, then builds a registry from
 * the container and scope given at construction.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one ProviderRegistry per view model. The view models take neither the handle nor the
 * lifecycle, so both are only held.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final DependencyContainer container;
    public final ScopeRef scope;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(DependencyContainer dependencyContainer, ScopeRef scopeRef) {
        this.container = dependencyContainer;
        this.scope = scopeRef;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        // Returning this lets Hilt chain the setters before calling build.
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each call makes a new registry over the same container and scope, whichever setters ran
        // before.
        return new ProviderRegistry(this.container, this.scope);
    }
}
