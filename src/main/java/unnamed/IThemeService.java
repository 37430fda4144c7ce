/*
 * The binder client side of a remote service. asInterface returns the in-process implementation
 * when the binder holds one under DESCRIPTOR, and otherwise wraps the binder in Proxy. Every Proxy
 * call writes the interface token first, sends a fixed transaction code, and reads an exception
 * header before the result. The stub on the other side must use the same codes and parcel layout.
 * Booleans travel as ints, and any nonzero value means true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The theme service's binder interface (dev.meldabex.dyntheme.service.IThemeService), served by
 * ThemeServiceStub; transaction codes 1 to 6 in the order of the methods below.
 */
public interface IThemeService extends IInterface {
    /**
     * This is the interface token written into every request and the key that queryLocalInterface
     * looks up, so both ends must use exactly this string.
     */
    String DESCRIPTOR = "dev.meldabex.dyntheme.service.IThemeService";

    /** The service's state, as the ordinal of ServiceStatus. */
    int getStatus() throws RemoteException;

    /** Refreshes the theme; the ordinal of RefreshResult. */
    int reload(boolean userTriggered) throws RemoteException;

    boolean reboot() throws RemoteException;

    void writeDebugReport() throws RemoteException;

    boolean verifySamsungState() throws RemoteException;

    /** One-way. */
    void setCallback(ThemeClientCallback callback) throws RemoteException;

    /** The service of a binder: its local object in the same process, else a proxy. */
    static IThemeService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when the binder lives in this process, and then
        // calls skip parceling entirely.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IThemeService) {
            return (IThemeService) local;
        }
        return new Proxy(binder);
    }

    /** Calls a remote ThemeServiceStub through its binder. */
    final class Proxy implements IThemeService {
        private final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Sends one two-way transaction and owns both parcels. data is always recycled. reply is
         * returned to the caller, who must recycle it. If the call fails, reply is recycled here
         * before the exception is rethrown.
         */
        private Parcel call(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                // readException throws whatever exception the remote side reported, so a remote
                // failure surfaces as an exception instead of a misread result.
                reply.readException();
                return reply;
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        }

        private static Parcel request() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            return data;
        }

        @Override
        public int getStatus() throws RemoteException {
            Parcel reply = call(1, request());
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int reload(boolean userTriggered) throws RemoteException {
            Parcel data = request();
            // Encoded as 1 or 0, matching how the boolean results are read back.
            data.writeInt(userTriggered ? 1 : 0);
            Parcel reply = call(2, data);
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean reboot() throws RemoteException {
            Parcel reply = call(3, request());
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void writeDebugReport() throws RemoteException {
            // There is no result to read, so the reply is recycled as soon as call returns.
            call(4, request()).recycle();
        }

        @Override
        public boolean verifySamsungState() throws RemoteException {
            Parcel reply = call(5, request());
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }

        @Override
        public void setCallback(ThemeClientCallback callback) throws RemoteException {
            Parcel data = request();
            // A null callback is sent as a null binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            try {
                // One-way: transact returns without waiting, there is no reply parcel, and no
                // remote exception can come back, so only data needs recycling.
                remote.transact(6, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
