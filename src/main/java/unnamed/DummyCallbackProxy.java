package unnamed;

import android.os.IBinder;

/** A ServiceCallback living in another process, seen through its binder. */
public final class DummyCallbackProxy implements ServiceCallback {
    public final IBinder remote;

    public DummyCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
