/*
 * The Proxy writes the interface token, response code, signed data and signature into a parcel and
 * sends it one-way; the Stub reads them back in the same order and calls verifyLicense.
 */
package com.android.vending.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for com.android.vending.licensing.ILicenseResultListener, the AIDL callback through
 * which Google Play's licensing service answers ILicensingService.checkLicense (part of Google's
 * License Verification Library, which no registry here serves). Written as aidl writes it: one
 * oneway call (verifyLicense, transaction 1), a Stub and a Proxy.
 */
public interface ILicenseResultListener extends IInterface {
    String DESCRIPTOR = "com.android.vending.licensing.ILicenseResultListener";

    int TRANSACTION_verifyLicense = IBinder.FIRST_CALL_TRANSACTION;

    /**
     * The answer: a response code (0 licensed, 1 not licensed, 2 licensed with an old key, 3 not
     * market managed, 4 server failure, 5 over quota, 257 error contacting the server, 258 invalid
     * package name, 259 non-matching uid), and for codes 0 to 2 the signed response data and its
     * signature.
     */
    void verifyLicense(int responseCode, String signedData, String signature) throws RemoteException;

    abstract class Stub extends Binder implements ILicenseResultListener {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILicenseResultListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILicenseResultListener) {
                return (ILicenseResultListener) local;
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
            if (code == TRANSACTION_verifyLicense) {
                data.enforceInterface(DESCRIPTOR);
                int responseCode = data.readInt();
                String signedData = data.readString();
                String signature = data.readString();
                verifyLicense(responseCode, signedData, signature);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements ILicenseResultListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void verifyLicense(int responseCode, String signedData, String signature) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(responseCode);
                    data.writeString(signedData);
                    data.writeString(signature);
                    remote.transact(TRANSACTION_verifyLicense, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
