/*
 * Base class for Binder service stubs. The constructor registers the object as its own local
 * interface under the given descriptor, and asBinder returns the object itself. onTransact checks
 * each incoming call and then hands only the transaction code and data parcel to the subclass's
 * dispatchTransact, so subclasses never see the reply parcel or the flags.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransact(int code, Parcel in) throws RemoteException;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the base Binder first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel's interface token differs
            // from this stub's descriptor, so such calls never reach dispatchTransact.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // If the base Binder does not handle a high code, the code still falls through to
        // dispatchTransact, without the interface check.
        return dispatchTransact(code, data);
    }
}
