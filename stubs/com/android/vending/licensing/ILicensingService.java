/*
 * The Proxy parcels the nonce, the package name and the listener's binder (null when there is no
 * listener) and sends them one-way; the Stub reads them in the same order and wraps the binder
 * with ILicenseResultListener.Stub.asInterface before calling checkLicense.
 */
package com.android.vending.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for com.android.vending.licensing.ILicensingService, the AIDL interface of Google Play's
 * licensing service (part of Google's License Verification Library, which no registry here serves).
 * It is written as aidl writes an interface: the descriptor, one oneway call (checkLicense,
 * transaction 1), a Stub to implement it and a Proxy to call it, so the app's licensing client and
 * the licensing service stand-in (LicensingServiceStandIn) talk over a binder as they would with
 * the Play Store.
 */
public interface ILicensingService extends IInterface {
    String DESCRIPTOR = "com.android.vending.licensing.ILicensingService";

    int TRANSACTION_checkLicense = IBinder.FIRST_CALL_TRANSACTION;

    /** Asks for the licence of packageName; the answer goes to listener.verifyLicense. */
    void checkLicense(long nonce, String packageName, ILicenseResultListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ILicensingService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The interface behind binder: this process's own Stub, or a Proxy to another process. */
        public static ILicensingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILicensingService) {
                return (ILicensingService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_checkLicense) {
                data.enforceInterface(DESCRIPTOR);
                long nonce = data.readLong();
                String packageName = data.readString();
                ILicenseResultListener listener = ILicenseResultListener.Stub.asInterface(data.readStrongBinder());
                checkLicense(nonce, packageName, listener);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements ILicensingService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void checkLicense(long nonce, String packageName, ILicenseResultListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(nonce);
                    data.writeString(packageName);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(TRANSACTION_checkLicense, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
