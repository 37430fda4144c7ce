/*
 * Binder stub for the Shizuku service-connection interface. Code 1 delivers a binder, code 2
 * reports disconnection, and IBinder.INTERFACE_TRANSACTION replies with the descriptor; other
 * codes go to Binder. Both handlers cast this to ShizukuConnection, so subclasses must be one.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ShizukuConnectionStub extends Binder implements ShizukuCallback {

    public ShizukuConnectionStub() {
        this.attachInterface(this, "moe.shizuku.server.IShizukuServiceConnection");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int i, Parcel s, Parcel s2, int i2) throws RemoteException {
        if (i != 1) {
            if (i == 2) {
                s.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
                ((ShizukuConnection) this).onDisconnected();
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, s, s2, i2);
            }
            s2.writeString("moe.shizuku.server.IShizukuServiceConnection");
            return true;
        }
        // Checks that the caller wrote the same interface token before the binder is read.
        s.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
        IBinder binder = s.readStrongBinder();
        ShizukuConnection connection = (ShizukuConnection) this;
        // Work with the new binder is posted to the main handler, while the death link is set up
        // right away in this call.
        ShizukuConnection.mainHandler.post(new DispatchRunnable4(connection, binder, 11));
        try {
            // A dying remote side triggers onDisconnected; a RemoteException here, such as for an
            // already dead binder, is swallowed and the call still returns true.
            binder.linkToDeath(() -> connection.onDisconnected(), 0);
        } catch (RemoteException ignored) {
        }
        return true;
    }
}
