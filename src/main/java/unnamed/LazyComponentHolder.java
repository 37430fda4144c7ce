/*
 * Holds a component and builds its lifecycle delegate and implementation on first access through
 * any of the three getters.
 */
package unnamed;

public final class LazyComponentHolder implements ComponentDelegate, Provider2 {
    public LifecycleComponent delegate = null;
    public final Delegate2 component;
    public Implementation implementation = null;

    public LazyComponentHolder(Delegate2 delegate2) {
        this.component = delegate2;
    }

    @Override
    public final Delegate2 get() {
        ensureInitialized();
        return this.component;
    }

    @Override
    public final ListenerHolder getStatus() {
        ensureInitialized();
        return this.delegate;
    }

    @Override
    public final SavedStateOwner getComponentState() {
        ensureInitialized();
        return this.implementation.savedStateOwner;
    }

    /**
     * Uses delegate directly, so one of the getters must have run first; otherwise delegate is
     * still null.
     */
    public final void register(LifecycleEvent lifecycleEvent) {
        this.delegate.register(lifecycleEvent);
    }

    public final void ensureInitialized() {
        // Only delegate is checked, because implementation is always assigned in the same step.
        if (this.delegate == null) {
            this.delegate = new LifecycleComponent(this);
            this.implementation = Implementation.create(this);
        }
    }
}
