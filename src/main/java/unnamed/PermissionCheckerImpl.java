/*
 * A version gate only: isAvailable reads Build.VERSION.SDK_INT and never uses the stored context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Unscoped checker over the application context (DependencyContainer.preferenceSource), handed to
 * the shell-access state, the port manager and the ADB pairing screen. isAvailable tells whether
 * wireless debugging with pairing codes exists on this device (Android 11 and later); without it
 * the pairing screen falls back to root.
 */
public final class PermissionCheckerImpl implements PermissionChecker {
    public final Context context;

    public PermissionCheckerImpl(Context context) {
        this.context = context;
    }

    public final boolean isAvailable() {
        // R is API level 30, so Android 10 (API 29) gets false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
