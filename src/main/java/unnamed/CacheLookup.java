/*
 * Holds a composition local whose default is null, and checks whether a cache manager's selection
 * map contains a given key.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.Map;

public abstract class CacheLookup {
  public static final ProvidableCompositionLocal LOCAL_CACHE = ComposableFunctions.createLocal(() -> null);

  public static boolean containsKey(CacheManager jsonCache, long key) {
    // A null manager or a null selection map both count as the key being absent. The long key is
    // boxed to a Long before the lookup.
    if (jsonCache == null) {
      return false;
    }
    Map cache = (((CacheManager) jsonCache).getSelections());
    return cache != null && cache.containsKey(key);
  }
}
