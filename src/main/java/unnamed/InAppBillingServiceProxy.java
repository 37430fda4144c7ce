/*
 * Client-side Binder proxy for the com.android.vending.billing.IInAppBillingService interface.
 * Each call builds a request parcel that starts with the interface token and writes its arguments
 * in order. It sends the parcel through transactAndRead with a transaction code, then reads an int
 * result from the reply and recycles it. The argument order and the codes must match what the
 * remote stub expects.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppBillingServiceProxy implements BillingServiceInterface, IInterface {
    public final IBinder remote;

    public InAppBillingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The interface token lets the receiving stub check that the request is meant for this
     * interface.
     */
    public final Parcel obtainRequestParcel() {
        Parcel _data = Parcel.obtain();
        _data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
        return _data;
    }

    /**
     * The data parcel is always recycled, but the reply is recycled only on a RuntimeException. On
     * success the caller owns the reply and must recycle it. readException rethrows an exception
     * reported by the remote side.
     */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel _reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, _reply, 0);
            _reply.readException();
            return _reply;
        } catch (RuntimeException e) {
            _reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel _data = obtainRequestParcel();
        _data.writeInt(apiVersion);
        _data.writeString(packageName);
        _data.writeString(type);
        Parcel _reply = transactAndRead(1, _data);
        int _result = _reply.readInt();
        _reply.recycle();
        return _result;
    }

    public final int sendBundleRequest(int apiVersion, String packageName, String type, Bundle bundle) throws RemoteException {
        Parcel _data = obtainRequestParcel();
        _data.writeInt(apiVersion);
        _data.writeString(packageName);
        _data.writeString(type);
        int flags = ParcelHelper.FLAGS;
        // The 1 marks a non-null Parcelable ahead of its contents, so bundle must not be null.
        _data.writeInt(1);
        bundle.writeToParcel(_data, 0);
        Parcel _reply = transactAndRead(10, _data);
        int _result = _reply.readInt();
        _reply.recycle();
        return _result;
    }
}
