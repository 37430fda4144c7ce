/*
 * Ties one key's saved state to its place in the composition. Construction checks for a duplicate
 * key, then clears the key's old saved entry and registers the key's settings. dispose does the
 * reverse, in that order. Both steps go through the two maps of the shared host.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The effect of one key of a saveable state holder (SaveableStateHolderImpl's DisposableEffect):
 * made when the key enters the composition, it drops the key's stale saved values and registers
 * its registry; disposed when the key leaves, it saves the registry's values and unregisters it.
 * A key composed twice at once throws IllegalArgumentException.
 */
public final class KeyFrameView implements DisposableEffectResult {
    public final SaveableStateHost source;
    public final Object key;
    public final FlowSettings settings;

    public KeyFrameView(SaveableStateHost source, Object key, FlowSettings settings) {
        this.source = source;
        this.key = key;
        this.settings = settings;
        // The check runs before either map is touched, so a duplicate key leaves the host exactly
        // as it was.
        if (source.getRegistryHolders().containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        }
        source.getSavedStates().remove(key);
        source.getRegistryHolders().put(key, settings);
    }

    @Override
    public final void dispose() {
        // Saving comes before unregistering, so once dispose returns the values sit in savedStates
        // and the key can be composed again without the duplicate check firing.
        settings.saveTo(source.getSavedStates());
        source.getRegistryHolders().remove(key);
    }
}
