/*
 * Server side of a Binder interface: a subclass supplies the operations, and onTransact decodes
 * each incoming call by its code, reads the arguments from the request parcel in the order the
 * caller wrote them, calls the matching method and writes the outcome to the reply. Every handled
 * code except one first checks the interface descriptor with enforceInterface, so a parcel meant
 * for another interface is rejected before any argument is read. A parcelable argument is preceded
 * by an int flag, where 0 means null and any other value means the object follows. Codes not
 * listed fall through to Binder's own onTransact.
 */
package unnamed;

import android.content.om.OverlayIdentifier;
import android.content.om.OverlayInfo;
import android.content.om.OverlayManagerTransaction;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.List;
import java.util.Map;

/**
 * Abstract because the operations come from Theme; this class only routes incoming calls to them.
 */
public abstract class PrivilegedServiceStub extends Binder implements Theme {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Registering this object under the descriptor lets queryLocalInterface with that same string
   * hand it straight to callers in this process, so they skip parceling.
   */
  public PrivilegedServiceStub() {
    attachInterface(this, "dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
  }
  
  /**
   * The stub is itself the Binder, so no separate object is created.
   */
  @Override
  public final IBinder asBinder() {
    return this;
  }
  
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Two codes are tested before the switch: 16777115 runs enableAll, and 1598968902 only answers
    // with the descriptor string; every other code goes to the switch.
    if (code != 16777115) {
      if (code != 1598968902) {
        switch (code) {
          case 1:
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            initialize();
            reply.writeNoException();
            // The value sent back is the fixed integer 2000800, not anything taken from
            // initialize.
            reply.writeInt(2000800);
            return true;
          case 101: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            OverlayIdentifier overlayIdentifier;
            // A 0 flag means the caller sent no identifier, so null is passed on; the user handle
            // below follows the same rule.
            if (data.readInt() != 0) {
              overlayIdentifier = OverlayIdentifier.CREATOR.createFromParcel(data);
            } else {
              overlayIdentifier = null;
            } 
            UserHandle userHandle;
            if (data.readInt() != 0) {
              userHandle = UserHandle.CREATOR.createFromParcel(data);
            } else {
              userHandle = null;
            } 
            OverlayInfo overlayInfo = getOverlayInfo(overlayIdentifier, userHandle);
            reply.writeNoException();
            // The result uses the same encoding as the request side, a 1 followed by the object or
            // a lone 0 for null, so the reader knows whether an OverlayInfo follows.
            if (overlayInfo != null) {
              reply.writeInt(1);
              overlayInfo.writeToParcel(reply, 1);
            } else {
              reply.writeInt(0);
            } 
            return true;
          }
          case 102: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            // the arguments are read but not passed on
            data.readString();
            if (data.readInt() != 0) {
              UserHandle.CREATOR.createFromParcel(data);
            } 
            List<OverlayInfo> list = getOverlayTransactions();
            reply.writeNoException();
            // writeTypedList writes the list length and then each element, and writes -1 as the
            // length when the list is null.
            reply.writeTypedList(list);
            return true;
          }
          case 103:
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            // the arguments are read but not passed on
            data.readString();
            data.readInt();
            if (data.readInt() != 0) {
              UserHandle.CREATOR.createFromParcel(data);
            } 
            reset();
            reply.writeNoException();
            return true;
          case 104: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            String str1 = data.readString();
            UserHandle userHandle;
            if (data.readInt() != 0) {
              userHandle = UserHandle.CREATOR.createFromParcel(data);
            } else {
              userHandle = null;
            } 
            setOverlayEnabledExclusiveInCategory(str1, userHandle);
            reply.writeNoException();
            return true;
          }
          case 105: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            OverlayManagerTransaction overlayManagerTransaction;
            if (data.readInt() != 0) {
              overlayManagerTransaction = OverlayManagerTransaction.CREATOR.createFromParcel(data);
            } else {
              overlayManagerTransaction = null;
            } 
            commitOverlayTransaction(overlayManagerTransaction);
            reply.writeNoException();
            return true;
          }
          case 151:
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            // createIntArray reads a length-prefixed int array, which is passed on exactly as
            // read.
            commitSamsungColors(data.createIntArray());
            reply.writeNoException();
            return true;
          case 152: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            // The single int read here is the only argument; writeMap needs every key and value in
            // the returned map to be a type Parcel can write, or writing the reply fails.
            Map map = getAllOverlays(data.readInt());
            reply.writeNoException();
            reply.writeMap(map);
            return true;
          }
          case 201: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            OverlayTransactionParcel overlayTransactionParcel;
            if (data.readInt() != 0) {
              overlayTransactionParcel = OverlayTransactionParcel.CREATOR.createFromParcel(data);
            } else {
              overlayTransactionParcel = null;
            } 
            setOverlayConfig(overlayTransactionParcel);
            reply.writeNoException();
            return true;
          }
          case 251: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            IBinder iBinder = data.readStrongBinder();
            ServiceCallback callback;
            // A null binder is not rejected; it is registered as a null callback.
            if (iBinder == null) {
              callback = null;
            } else {
              // queryLocalInterface returns the caller's own object when it lives in this process;
              // otherwise the raw binder is wrapped in a DummyCallbackProxy.
              IInterface iInterface = iBinder.queryLocalInterface("dev.meldabex.dyntheme.service.privileged.IDummyCallback");
              if (iInterface != null && iInterface instanceof ServiceCallback) {
                callback = (ServiceCallback)iInterface;
              } else {
                callback = new DummyCallbackProxy(iBinder);
              } 
            } 
            registerCallback(callback);
            reply.writeNoException();
            return true;
          }
          case 252: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            boolean bool = false;
            // Any nonzero int counts as true, matching how a boolean is written as an int.
            if (data.readInt() != 0)
              bool = true; 
            requestReapply(bool);
            reply.writeNoException();
            return true;
          }
          case 253:
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            rebootDevice();
            reply.writeNoException();
            return true;
          case 254: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            String str3 = data.readString();
            ParcelFileDescriptor parcelFileDescriptor;
            if (data.readInt() != 0) {
              parcelFileDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(data);
            } else {
              parcelFileDescriptor = null;
            } 
            writeReportFile(str3, parcelFileDescriptor);
            reply.writeNoException();
            return true;
          }
          case 255:
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            commit();
            reply.writeNoException();
            return true;
          case 301:
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            // Java evaluates arguments left to right, so the first string read becomes the first
            // parameter; swapping the reads would swap the values.
            setBootanimProp(data.readString(), data.readString());
            reply.writeNoException();
            return true;
          case 401: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            // The boolean result is sent as 1 for true and 0 for false after the no-exception
            // marker; the system-setting case below uses the same encoding.
            int result = setSecureSetting(data.readString(), data.readString()) ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case 451: {
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            int result = setSystemSetting(data.readString(), data.readString()) ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case 501:
            data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
            setupUnpriv();
            reply.writeNoException();
            return true;
          default:
            return super.onTransact(code, data, reply, flags);
        } 
      } 
      // This reply carries only the descriptor string, with no no-exception marker and without
      // checking the request's descriptor.
      reply.writeString("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
      return true;
    } 
    // Code 16777115 is handled like the switch cases: descriptor check, enableAll with no
    // arguments, then the no-exception marker.
    data.enforceInterface("dev.meldabex.dyntheme.service.privileged.IPrivilegedService");
    enableAll();
    reply.writeNoException();
    return true;
  }
}
