/*
 * Writes licensing messages at INFO only when the shared, mutable level allows it.
 */
package unnamed;

import android.util.Log;

/**
 * Logging of the licensing client (tag "LicenseChecker"). level is the least priority written
 * (android.util.Log levels).
 */
public abstract class DebugLog {
    public static final String TAG = "LicenseChecker";

    public static int level = Log.INFO;

    public static final void log(String message) {
        // INFO is 4 and WARN is 5, so setting level to WARN or higher silences these messages.
        if (level <= Log.INFO) {
            Log.i(TAG, message);
        }
    }
}
