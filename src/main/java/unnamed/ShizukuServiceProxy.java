/*
 * Client-side binder proxy for a remote service. Each call obtains request and reply parcels,
 * writes the interface token and arguments, and sends a fixed transaction code over the held
 * IBinder. It then rethrows any exception reported in the reply, reads the result, and recycles
 * both parcels in finally. Flag 0 makes each transaction two-way, so every call blocks until the
 * remote side answers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ShizukuServiceProxy implements ShizukuService {
   public IBinder remote;

   public ShizukuServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   public final boolean isRunning() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("moe.shizuku.server.IShizukuService");
         IBinder binder = this.remote;
         boolean running = false;
         if (!binder.transact(16, data, reply, 0)) {
            // not handled remotely; only the stub's static state is read
            int ignored = ShizukuServiceStub.initMarker;
         }
         reply.readException();
         // Any non-zero int in the reply counts as running.
         return reply.readInt() != 0 ? true : running;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final int attachCallback(ShizukuCallback callback, Bundle bundle) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("moe.shizuku.server.IShizukuService");
         // The callback must be the stub implementation, because it is cast in order to be written
         // as a binder; any other implementation throws ClassCastException.
         data.writeStrongBinder((ShizukuConnectionStub)callback);
         // The 1 marks the following bundle as present, as generated AIDL code does for parcelable
         // arguments. The bundle must be non-null, since it is written unconditionally.
         data.writeInt(1);
         bundle.writeToParcel(data, 0);
         if (!this.remote.transact(12, data, reply, 0)) {
            int ignored = ShizukuServiceStub.initMarker;
         }
         reply.readException();
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final int invokeBundle(Bundle bundle) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("moe.shizuku.server.IShizukuService");
         // The request layout matches attachCallback, except that a null binder fills the callback
         // slot.
         data.writeStrongBinder(null);
         data.writeInt(1);
         bundle.writeToParcel(data, 0);
         if (!this.remote.transact(13, data, reply, 0)) {
            int ignored = ShizukuServiceStub.initMarker;
         }
         reply.readException();
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   public final void exit() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("moe.shizuku.server.IShizukuService");
         // Sends a fixed int argument. The method returns nothing, but readException still turns a
         // remote failure into an exception here.
         data.writeInt(100);
         if (!this.remote.transact(15, data, reply, 0)) {
            int ignored = ShizukuServiceStub.initMarker;
         }
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}
