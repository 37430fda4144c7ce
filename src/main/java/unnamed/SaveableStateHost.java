/*
 * Two raw Map getters; the key and value types are left to implementations and to callers' casts.
 */
package unnamed;

import java.util.Map;

/**
 * A saveable state holder (Compose's SaveableStateHolderImpl) as its keys' effects see it: the
 * saved values by key, and the registries of the keys now composed.
 */
public interface SaveableStateHost {
    Map getSavedStates();

    Map getRegistryHolders();
}
