/*
 * Immutable key and value pair implementing TextFieldState, with entry-style equality and hashing.
 */
package unnamed;

public final class KeyValuePair2 implements TextFieldState {
    public final Object key;

    public final Object value;

    public KeyValuePair2(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    /**
     * Compares with any TextFieldState through getKey and getValue, so another implementation
     * holding equal key and value also matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextFieldState) {
            TextFieldState mapEntry = (TextFieldState) obj;
            if (CoroutineUtils.equal(key, mapEntry.getKey()) && CoroutineUtils.equal(value, mapEntry.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Key hash times 31 plus value hash, with null counting as 0; a null key and a value hashing
     * to 5 give 5.
     */
    @Override
    public final int hashCode() {
        Object key2 = this.key;
        int hashCode = (key2 == null ? 0 : key2.hashCode()) * 31;
        Object value2 = this.value;
        return hashCode + (value2 != null ? value2.hashCode() : 0);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * Delegates the two-argument check to AnimationUtils.matchesEntry, passing this pair.
     */
    @Override
    public final boolean matches(Object obj, Object obj2) {
        return AnimationUtils.matchesEntry(this, obj, obj2);
    }

    @Override
    public final Object getKey() {
        return key;
    }
}
