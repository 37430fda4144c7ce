/*
 * The default onInit accepts every shell as it is; subclasses override it to prepare or reject the
 * shell.
 */
package unnamed;

import android.content.Context;

/**
 * Runs once on each new shell RootShell creates, before the shell is handed out (libsu's
 * Shell.Initializer). Returning false rejects the shell.
 */
public abstract class ShellInitializer {
    public boolean onInit(Context context, ShellProcess shell) {
        return true;
    }
}
