/*
 * A keyed registry interface. create returns an entry for a key and factory, find looks up a key,
 * getAll returns a map, and has answers a boolean for a key.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface Registry {
    SaveableStateRegistry.Entry create(String key, Function0 factory);

    Object find(String key);

    Map getAll();

    boolean has(Object key);
}
