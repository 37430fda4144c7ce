/*
 * Answers two yes/no questions about the device from live system state, with nothing cached. It
 * reads the global developer-options flag and checks that the app holds each restricted
 * permission.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The device's shell-access state for the backends: whether developer options are on (wireless
 * ADB needs them) and whether the app holds the restricted permissions of the unprivileged
 * backend (SecurePermissions, granted once from a shell with WirelessProvider.GRANT_COMMANDS).
 * permissionChecker is the checker the dependency graph hands over with it.
 */
public final class SharedPrefsFactory {
    public final Context context;
    public final Object permissionChecker;

    public SharedPrefsFactory(Context context, Object permissionChecker) {
        this.context = context;
        this.permissionChecker = permissionChecker;
    }

    /** Developer options are switched on (Settings.Global.DEVELOPMENT_SETTINGS_ENABLED). */
    public final boolean isDevOptionsEnabled() {
        // A missing setting reads as the default 0, so a device that never turned on developer
        // options counts as off.
        return Settings.Global.getInt(this.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    /** Every restricted permission has been granted to the app. */
    public final boolean isConfigured() {
        // Stops at the first permission not granted; an empty list yields true.
        for (Object permission : SecurePermissions.RESTRICTED_PERMISSIONS) {
            if (this.context.checkSelfPermission((String) permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
