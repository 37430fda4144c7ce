/*
 * Gives every app receiver a public UserManager slot and an empty onReceive, so subclasses can
 * call super.onReceive first without side effects.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

/**
 * Base of the app's broadcast receivers: their injected UserManager, set before onReceive runs
 * (HiltBootReceiver). The base handling itself does nothing; subclasses call it first.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    public UserManager userManager;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
