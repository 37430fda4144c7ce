/*
 * Wraps a binder from another process. asBinder returns it unchanged, and the class sends no
 * transactions, since the interface declares no calls.
 */
package unnamed;

import android.os.IBinder;

/**
 * A ThemeClientCallback of another process, held through its binder.
 */
public final class ThemeClientProxy implements ThemeClientCallback {
    public final IBinder remote;

    public ThemeClientProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
