/*
 * Shared death recipient. When the watched remote binder dies, it clears ServiceConnectionState by
 * setting both connection values to null.
 */
package unnamed;

import android.os.IBinder;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public static final BinderDeathHandler INSTANCE = new BinderDeathHandler();

    @Override
    public final void binderDied() {
        IBinder binder = ServiceConnectionState.binder;
        ServiceConnectionState.setConnection(null, null);
    }
}
