/*
 * Value pair of SharedPreferences and key string, with equality on both parts. For example, null
 * preferences with key "a" hash to 0 × 31 + 97 = 97.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceKey {
    public final SharedPreferences preferences;
    public final String key;

    public PreferenceKey(SharedPreferences sharedPreferences, String str) {
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceKey)) {
            return false;
        }
        PreferenceKey preferenceKey = (PreferenceKey) obj;
        // Both parts must match, so the same key in two preference stores gives two distinct keys.
        return CoroutineUtils.equal(this.preferences, preferenceKey.preferences) && CoroutineUtils.equal(this.key, preferenceKey.key);
    }

    @Override
    public final int hashCode() {
        SharedPreferences sharedPreferences = this.preferences;
        return this.key.hashCode() + ((sharedPreferences == null ? 0 : sharedPreferences.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.builder("PreferenceKey(preferenceStore=").append(this.preferences).append(", key=").append(this.key).append(')').toString();
    }
}
