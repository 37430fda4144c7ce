/*
 * The only method takes the map to fill, so one map can gather the saved values of every key's
 * registry.
 */
package unnamed;

import java.util.Map;

/**
 * The saved-state registry of one key of a saveable state holder (Compose's
 * SaveableStateHolderImpl.RegistryHolder): saveTo writes the registry's saved values into the
 * holder's map under the key.
 */
public interface FlowSettings {
    void saveTo(Map savedStates);
}
