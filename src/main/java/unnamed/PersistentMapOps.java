/*
 * Operations on ImmutableLinkedMap values passed as Object: making an empty map, merging two maps,
 * and visiting the first entry. Each method casts its arguments, so passing any other map type
 * throws ClassCastException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class PersistentMapOps {
    public final Object emptyMap() {
        AbstractMap abstractMap = ImmutableLinkedMap.EMPTY;
        // Returns a fresh instance either way, copying EMPTY's entries only when it has any.
        return abstractMap.isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(abstractMap);
    }

    /**
     * An empty second map returns the first map unchanged. Otherwise the first map is written in
     * place only if its mutable flag is set, else into a fresh copy. putAll lets the second map's
     * value win on duplicate keys.
     */
    public final Object merge(Object obj, Object obj2) {
        ImmutableLinkedMap immutableLinkedMap = (ImmutableLinkedMap) obj;
        Map map = (ImmutableLinkedMap) obj2;
        if (map.isEmpty()) {
            return immutableLinkedMap;
        }
        ImmutableLinkedMap immutableLinkedMap2 = immutableLinkedMap.mutable ? immutableLinkedMap
                : (immutableLinkedMap.isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(immutableLinkedMap));
        // Checked before writing, so putAll never runs on a map that rejects changes without going
        // through checkMutable first.
        immutableLinkedMap2.checkMutable();
        if (!map.isEmpty()) {
            immutableLinkedMap2.putAll(map);
        }
        return immutableLinkedMap2;
    }

    /**
     * The callback is null-checked before the empty check, so a null callback throws even for an
     * empty map. Only the first entry in iteration order is passed to the Function2.
     */
    public final void visitFirst(Object obj, Object obj2) {
        ImmutableLinkedMap immutableLinkedMap = (ImmutableLinkedMap) obj;
        StringBuilders.requireNotNull(obj2);
        if (immutableLinkedMap.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<Object, Object>> iterator = immutableLinkedMap.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<Object, Object> entry = iterator.next();
            ((Function2) obj2).invoke(entry.getKey(), entry.getValue());
        }
    }
}
