package unnamed;

import java.util.Map;

/**
 * Lookups take String keys, except has, which accepts any Object.
 */
public interface Registry {
    RegistryEntry create(String key, ComposeStateA factory);

    Object find(String key);

    Map getAll();

    boolean has(Object key);
}
