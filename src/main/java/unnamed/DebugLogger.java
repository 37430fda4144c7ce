/*
 * Holds a Context and a SettingsStore. isEnabled returns true whatever either holds.
 */
package unnamed;

import android.content.Context;

public final class DebugLogger {
    public final Context context;
    public final SettingsStore settings;

    public DebugLogger(Context context, SettingsStore settingsStore) {
        this.context = context;
        this.settings = settingsStore;
    }

    public final boolean isEnabled() {
        return true;
    }
}
