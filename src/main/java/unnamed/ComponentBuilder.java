/*
 * Takes the singleton container, scope and activity component at construction and the fragment
 * through its mutable field, which must be set before the fragment component is built from these
 * parts.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Collects the parents and the fragment of a fragment component before it is built.
 */
public final class ComponentBuilder {
    public final DependencyContainer container;
    public final ScopeRef scope;
    public final ActivityComponentImpl parent;
    public Fragment fragment;

    public ComponentBuilder(DependencyContainer dependencyContainer, ScopeRef scopeRef, ActivityComponentImpl activityComponentImpl) {
        this.container = dependencyContainer;
        this.scope = scopeRef;
        this.parent = activityComponentImpl;
    }
}
