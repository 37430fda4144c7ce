/*
 * Serializable pair of a key and a value, with pairwise equality and hashing, plus a helper that
 * folds pairs into an insertion-ordered map.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValuePair implements Serializable {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    /** A map of the pairs' keys to their values, in the pairs' order (kotlin's toMap). */
    public static java.util.Map toMap(Iterable pairs) {
        java.util.Map map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            // A repeated key keeps its first position but takes the later pair's value, so
            // (a,1),(b,2),(a,3) gives {a=3, b=2}; an element that is not a KeyValuePair throws
            // ClassCastException.
            map.put(((KeyValuePair) pair).key, ((KeyValuePair) pair).value);
        }
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        if (!CoroutineUtils.equal(this.key, keyValuePair.key) || !CoroutineUtils.equal(this.value, keyValuePair.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        // Null parts hash as 0, so a key hash k and a value hash v give 31*k + v; a null key with
        // a value hash of 5 gives 5.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Renders as (key, value), for example (a, 1); null parts print as null.
        return "(" + this.key + ", " + this.value + ")";
    }
}
