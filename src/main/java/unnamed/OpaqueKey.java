/*
 * Value wrapper for a string key. equals compares keys through CoroutineUtils.equal, hashCode is
 * the string's own hash, and toString shows the key.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        OpaqueKey opaqueKey = (OpaqueKey) obj;
        return CoroutineUtils.equal(this.key, opaqueKey.key);
    }

    @Override
    public final int hashCode() {
        // Dereferences key, so a key that is null throws here.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.builder("OpaqueKey(key=").append(this.key).append(')').toString();
    }
}
