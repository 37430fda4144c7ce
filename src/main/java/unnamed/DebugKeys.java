/*
 * Holds only static methods. Each put goes straight to Sentry, so a later put with the same key
 * replaces the earlier value.
 */
package unnamed;

import io.sentry.Sentry;

/**
 * Keys of the debugging context sent with error reports: put sets a tag on the current Sentry scope
 * (Sentry.setTag); without an initialised Sentry it does nothing.
 */
public final class DebugKeys {
    private DebugKeys() {
    }

    public static void put(String key, String value) {
        Sentry.setTag(key, value);
    }
}
