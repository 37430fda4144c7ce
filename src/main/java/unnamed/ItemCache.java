package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Per-channel read trackers. The list is guarded by locking on entries.
 */
public final class ItemCache {

    public ScopeReadTracker entry;
    public RegistrationHandle current;
    public boolean dirty;
    public final EventChannel owner;
    public final ScreenContentLambda clearTask;
    public final DispatchFunction measureTask;
    public final NodeArray entries;

    public ItemCache(EventChannel owner) {
        this.owner = owner;
        this.clearTask = new ScreenContentLambda(this, 5);
        this.measureTask = new DispatchFunction(this, 22);
        // Starts with room for 16 trackers.
        this.entries = new NodeArray(new ScopeReadTracker[16]);
    }

    /**
     * Empties each tracker's recorded state but keeps the trackers in the list.
     */
    public final void clear() {
        synchronized (entries) {
            NodeArray cacheEntries = entries;
            int i = 0;
            int count = cacheEntries.size;
            if (count > 0) {
                Object[] items = cacheEntries.content;

                do {
                    ScopeReadTracker entry = (ScopeReadTracker) items[i];
                    entry.valueScopes.clear();
                    IdentityArrayTable scopeValues = entry.scopeValues;
                    scopeValues.size = 0;
                    // The size is set to zero first, and nulling both arrays releases references
                    // to the old keys and values.
                    ArrayHelpers.fill((Object[]) scopeValues.keys, null);
                    ArrayHelpers.fill((Object[]) scopeValues.values, null);
                    entry.dependencyScopes.clear();
                    entry.derivedStates.clear();
                } while (++i < count);

            }
        }
    }

    /**
     * Finds or creates the tracker for this channel, then observes reads while running observer
     * against input.
     */
    public final void compose(Object input, EventChannel channel, Function0 observer) {
        ScopeReadTracker entry;
        synchronized (entries) {
            NodeArray cacheEntries = entries;

            Object value = null;
            int count = cacheEntries.size;
            boolean found = false;
            if (count > 0) {
                Object[] items = cacheEntries.content;
                int index = 0;

                do {
                    value = items[index];

                    // Channels are compared by identity, so each channel instance gets exactly one
                    // tracker.
                    if (((ScopeReadTracker) value).onChanged == channel) {
                        found = true;
                        break;
                    }

                } while (++index < count);
            }

            value = found ? value : null;
            entry = (ScopeReadTracker) value;
            if (value == null) {
                // A new channel must accept exactly one argument before it is wrapped.
                CollectionArrays.checkFunctionArity(channel, 1);
                entry = new ScopeReadTracker(channel);
                entries.add(entry);
            }
        }

        // The previous entry and dirty flag are saved so that nested compose calls restore the
        // outer state in finally.
        boolean wasDirty = dirty;
        ScopeReadTracker prevEntry = this.entry;

        try {
            dirty = false;
            this.entry = entry;

            // Store original values before compose
            Object originalInput = entry.input;
            IdentityIntMap prevHandles = entry.resultHandles;
            int prevResultHash = entry.inputChanged;

            entry.input = input;
            entry.resultHandles = (IdentityIntMap) entry.scopeValues.get(input);

            // A value of -1 means no snapshot id has been recorded yet, so the current one is
            // taken.
            if (entry.inputChanged == -1) {
                entry.inputChanged = SnapshotRegistry.current().id();
            }

            ComposableFunctions.observeDerived(
                    entry.latestComposer,
                    entry.composerState,
                    new ObserverLambda(this, observer, 8)
            );

            // Drops reads from the previous pass that did not occur this time.
            ScopeReadTracker.removeStaleReads(entry, entry.input);

            // Restore original values
            entry.input = originalInput;
            entry.resultHandles = prevHandles;
            entry.inputChanged = prevResultHash;

        } finally {
            this.entry = prevEntry;
            dirty = wasDirty;
        }
    }

}
