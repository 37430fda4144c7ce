/*
 * Broadcast receiver that logs each received intent at debug level and then starts a service with
 * the constraints-changed command intent, whatever the intent held; onReceive is final, so
 * subclasses cannot change this.
 */
package unnamed;

import androidx.work.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final String TAG = Logger.tagWithPrefix("ConstraintProxy");

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.get().debug(TAG, String.format("onReceive : %s", intent));
        context.startService(CommandIntents.constraintsChangedIntent(context));
    }
}
