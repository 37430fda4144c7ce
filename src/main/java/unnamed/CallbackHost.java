/*
 * A bare binder token: a backend holding it can watch for this process's death.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * The app's ServiceCallback token, given to each privileged backend (Theme.registerCallback): the
 * backend watches its binder, so it learns when the app's process dies.
 */
public final class CallbackHost extends Binder implements ServiceCallback {
    public CallbackHost() {
        // Registers this object under DESCRIPTOR, so queryLocalInterface returns it within this
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
