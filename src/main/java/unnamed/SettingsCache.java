/*
 * Only wraps the SharedPreferences it is given. Readers go straight to the preferences field, and
 * nothing is cached here.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * App-wide singleton over the encrypted preferences (ComponentProvider, id 11, built from id 12),
 * read by the service's notification context.
 */
public final class SettingsCache {
    public final SharedPreferences preferences;

    public SettingsCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
