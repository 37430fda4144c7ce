/*
 * Static helpers that read app-op state through an AppOpsManager obtained from a Context.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {

    // A missing manager is reported as 1 (AppOpsManager.MODE_IGNORED)
    public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
        // checkOpNoThrow reports a denied op as a returned mode rather than throwing.
        return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
