/*
 * Static state shared by every shell. ShellProcess writes status under the class lock, pool holds
 * the main shell under its own monitor, and getContext fills context on first use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

/**
 * Process-wide state of the shell layer (libsu's Utils): the root state learnt so far and the
 * application context the shell initializers get.
 */
public final class ShellUtils {
    /** Root state: -1 not known yet, 0 no root, 1 a root shell was obtained. */
    public static int status = -1;
    public static Context context;

    // The main shell (libsu's MainShell): pool[0] is the shell ContextBase.obtain hands out.
    public static final ShellProcess[] pool = new ShellProcess[1];
    /** True while obtain() builds the main shell; only then does setCachedShell store it. */
    public static boolean creating = false;
    public static RootShell rootShell;

    public static void setCachedShell(ShellProcess shell) {
        // Only while creating is true is the shell stored, so shells made outside main-shell
        // creation are never kept in pool.
        if (creating) {
            synchronized (pool) {
                pool[0] = shell;
            }
        }
    }

    /** The application context, found through ActivityThread when nobody set it. */
    @SuppressLint("PrivateApi")
    public static synchronized Context getContext() {
        // The method is synchronized, so only one thread runs the lookup at a time.
        if (context == null) {
            try {
                // ActivityThread.currentApplication is a hidden framework method reached by
                // reflection. On failure the error is logged, null is returned, and the next call
                // tries again.
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                logError(e);
            }
        }
        return context;
    }

    public static void logError(Throwable t) {
        // Logged under the tag RootShell with an empty message; the throwable carries the detail.
        Log.e("RootShell", "", t);
    }
}
