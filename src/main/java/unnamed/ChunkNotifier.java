/*
 * Sends one chunk call to a remote service over its binder: kind 0 issues transaction 6 and any
 * other kind transaction 11. Both paths marshal the same parcel from the service token, a bundle
 * of session id, name, path and index, an extras bundle and a ChunkCallback binder. They differ
 * only in the transaction code, the callback's kind argument and how a RemoteException is handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChunkNotifier extends ServiceRequest {
   public final int kind;
   public final Service2 service;
   public final int sessionId;
   public final String name;
   public final String path;
   public final int index;
   public final RequestListener callback2;

   public void doWork() {
      switch (kind) {
         case 0:
            try {
               Service2 svc = service;
               // Both casts require the holder's binder to be a ChunkServiceProxy.
               ChunkService chunkService = (ChunkService) svc.holder.binder;
               String token = svc.token;
               Bundle bundle = Service2.buildBundle(this.sessionId, name, path, index);
               Bundle extras = Service2.buildExtras();
               ChunkCallback chunkCallback = new ChunkCallback(service, callback2, 2);
               BaseProxy proxy = (ChunkServiceProxy) chunkService;
               Parcel parcel = proxy.obtainParcel();
               // Write order is the wire format the receiving side reads: token, then each bundle
               // preceded by 1 to mark it present, then the callback binder.
               parcel.writeString(token);
               int marker = ParcelHelper.MARKER;
               parcel.writeInt(1);
               bundle.writeToParcel(parcel, 0);
               parcel.writeInt(1);
               extras.writeToParcel(parcel, 0);
               parcel.writeStrongBinder(chunkCallback);
               proxy.transact(6, parcel);
            } catch (RemoteException e) {
               // Here a failure is only logged; callback2 is never told.
               Service2.LOG.logError(e, "notifyChunkTransferred");
            }
            return;
         default:
            try {
               Service2 svc = service;
               ChunkService chunkService = (ChunkService) svc.holder.binder;
               String token = svc.token;
               Bundle bundle = Service2.buildBundle(this.sessionId, name, path, index);
               Bundle extras = Service2.buildExtras();
               ChunkCallback chunkCallback = new ChunkCallback(service, callback2, 1);
               BaseProxy proxy = (ChunkServiceProxy) chunkService;
               Parcel parcel = proxy.obtainParcel();
               parcel.writeString(token);
               int marker = ParcelHelper.MARKER;
               parcel.writeInt(1);
               bundle.writeToParcel(parcel, 0);
               parcel.writeInt(1);
               extras.writeToParcel(parcel, 0);
               parcel.writeStrongBinder(chunkCallback);
               proxy.transact(11, parcel);
            } catch (RemoteException e) {
               // Unlike kind 0, this path also reports the failure to callback2, wrapped in a
               // RuntimeException.
               Service2.LOG.logFormat("getChunkFileDescriptor(%s, %s, %d, session=%d)", name, path, index, this.sessionId);
               callback2.onError(new RuntimeException(e));
            }
            return;
      }
   }

   /**
    * callback goes to the ServiceRequest base, while callback2 is the listener handed to
    * ChunkCallback.
    */
   public ChunkNotifier(Service2 service, RequestListener callback, int sessionId, String name, String path, int index, RequestListener callback2, int kind) {
      super(callback);
      this.kind = kind;
      this.service = service;
      this.sessionId = sessionId;
      this.name = name;
      this.path = path;
      this.index = index;
      this.callback2 = callback2;
   }
}
