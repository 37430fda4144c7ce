/*
 * Node in a chain of scopes that decide whether a key event is handled. Its own predicate is asked
 * first, then the parent chain, one node at a time. dispatch sets the parent from the current
 * value of the PARENT key, and the node provides itself under that same key, so nested scopes link
 * up.
 */
package unnamed;

public final class LocalProviderScope implements LocalConsumer, LocalValueProvider {
    public final EventChannel local;
    public LocalProviderScope parent;

    public LocalProviderScope(EventChannel predicate) {
        local = predicate;
    }

    public final boolean isProvided(KeyInputEvent local) {
        boolean predicate = false;
        if (this.local != null) {
            // A null predicate counts as false, and the parent chain is consulted.
            predicate = (Boolean) this.local.invoke(local);
        }

        return predicate ? true :
            parent != null &&
                parent.isProvided(local);
    }

    public final boolean isParentProvided(KeyInputEvent local) {
        return parent != null &&
            parent.isProvided(local);
    }

    @Override
    public final void dispatch(LocalReadScope scope) {
        parent = (LocalProviderScope) scope.getCurrent(LocalProviderKeys.PARENT);
    }

    @Override
    public final Holder2 getKey() {
        return LocalProviderKeys.PARENT;
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
