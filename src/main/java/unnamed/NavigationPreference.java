/*
 * A plain preference entry, built from its key, with a public showArrow flag that the root list
 * sets off for every entry.
 */
package unnamed;

import de.Maxr1998.modernpreferences.Preference;

/**
 * An entry of the root settings list that opens another screen or action: a plain
 * ModernAndroidPreferences Preference. showArrow is the fork's trailing arrow; the served library
 * draws none, and every entry turns it off.
 */
public final class NavigationPreference extends Preference {
    public boolean showArrow;

    public NavigationPreference(String key) {
        super(key);
    }
}
