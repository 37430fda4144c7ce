package unnamed;

import java.util.Map;

public abstract class CacheLookup {
  public static final CompositionLocalKey LOCAL_CACHE = (CompositionLocalKey) ComposableFunctions.createLocal(ValueFactory.DEFAULT);

  /**
   * Returns false when the cache or its backing map is null rather than throwing.
   */
  public static boolean containsKey(Cache jsonCache, long key) {
    if (jsonCache == null) {
      return false;
    }
    Map cache = (((CacheManager) jsonCache).getCache());
    // The long key is boxed to a Long, so the map must use Long keys for a hit.
    return cache != null && cache.containsKey(key);
  }
}
