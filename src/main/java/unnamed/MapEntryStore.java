/*
 * Manages one keyed section of a saved-state map. The constructor restores the entries stored
 * under the key and builds a registry from them, and saveTo writes the registry's current save
 * back under the same key.
 */
package unnamed;

import java.util.Map;

public final class MapEntryStore implements FlowSettings {
    public final Object key;
    public final StateRegistry entries;

    @SuppressWarnings("unchecked")
    public MapEntryStore(SavedStateHolder savedStateHandle, Object key) {
        super();
        this.key = key;
        Map restored = (Map) savedStateHandle.values.get(this.key);
        TransformFunction supplier = new TransformFunction(savedStateHandle, 1);
        ConfiguredFormatter computeContext = StateRegistryLocals.localRegistry;
        this.entries = new StateRegistry(restored, supplier);
    }

    @Override
    public final void saveTo(Map map) {
        Map entryMap = this.entries.performSave();
        // An empty save removes the key rather than storing an empty map.
        if (entryMap.isEmpty()) {
            map.remove(this.key);
        } else {
            map.put(this.key, entryMap);
        }
    }
}
