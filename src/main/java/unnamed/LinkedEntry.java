/*
 * Immutable map entry that also carries next and previous links, so entries can be chained into a
 * doubly linked list.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry next;
    public LinkedEntry previous;
    public final Object key;
    public final Object value;

    public LinkedEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Equal only to another LinkedEntry with an equal key and value. Key and value must be
        // non-null, because equals and hashCode call methods on them.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry other = (LinkedEntry) obj;
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override 
    public final Object getKey() {
        return this.key;
    }

    @Override 
    public final Object getValue() {
        return this.value;
    }

    @Override 
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override 
    public final Object setValue(Object obj) {
        // Key and value are fixed at construction, so setValue always throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override 
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
