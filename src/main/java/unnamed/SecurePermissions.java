/*
 * Holds a shared constant list of two Android permissions, WRITE_SECURE_SETTINGS and DUMP.
 */
package unnamed;

import java.util.List;

public abstract class SecurePermissions {

    public static final List RESTRICTED_PERMISSIONS = ColorComposerKt
            .listOf("android.permission.WRITE_SECURE_SETTINGS", "android.permission.DUMP");
}
