/*
 * Turns every Theme call into a binder transaction on remote. request() starts a parcel with the
 * interface token, each method appends its arguments, and call() transacts, checks the other
 * side's exception status and hands back the reply. The method reads its result from that reply,
 * if it has one, and recycles it, while call() recycles the request parcel in every case.
 * Transaction codes and argument order are a contract with the receiving side: a change here must
 * be matched there, or the other end reads the wrong fields.
 */
package unnamed;

import android.content.om.OverlayIdentifier;
import android.content.om.OverlayInfo;
import android.content.om.OverlayManagerTransaction;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.List;
import java.util.Map;

/**
 * A privileged backend in another process, seen through its binder: each call writes the
 * interface token and its arguments in the order PrivilegedServiceStub reads them, and reads the
 * exception status before any result.
 */
public final class PrivilegedServiceProxy implements Theme {
    /**
     * Written first in every request; the receiving side checks it against its own descriptor, so
     * both must stay identical.
     */
    public static final String DESCRIPTOR = "dev.meldabex.dyntheme.service.privileged.IPrivilegedService";

    public final IBinder remote;

    public PrivilegedServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Sends one transaction; the reply is returned unread past the exception status, and the
    // caller recycles it.
    private Parcel call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call that returns only after the other side has
            // written the reply.
            remote.transact(code, data, reply, 0);
            // Throws the exception the other side wrote into the reply, if any, before the caller
            // reads a result.
            reply.readException();
            return reply;
        } catch (Throwable e) {
            // On failure the caller never gets the reply, so it is recycled here; data is recycled
            // in finally whether or not the call worked.
            reply.recycle();
            // rethrow never returns; the throw only ends this path for Java's flow checks, and the
            // original throwable leaves unchanged.
            throw rethrow(e);
        } finally {
            data.recycle();
        }
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    // Nullable parcelables go over the wire with a leading 1 (present) or 0 (null).
    private static void writeNullable(Parcel data, android.os.Parcelable value) {
        // Example: a present UserHandle writes 1 and then its fields, while null writes only 0;
        // the reading side must check that int before reading an object.
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    @Override
    public final void initialize() {
        call(1, request()).recycle();
    }

    @Override
    public final OverlayInfo getOverlayInfo(OverlayIdentifier id, UserHandle user) {
        Parcel data = request();
        writeNullable(data, id);
        writeNullable(data, user);
        Parcel reply = call(101, data);
        try {
            // The reply mirrors writeNullable: 0 means no info and null is returned, and any other
            // int is followed by the OverlayInfo.
            return reply.readInt() != 0 ? OverlayInfo.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final List<OverlayInfo> getOverlayTransactions() {
        Parcel data = request();
        // The target package and user the stub reads; it answers for all of them.
        data.writeString(null);
        data.writeInt(0);
        Parcel reply = call(102, data);
        try {
            // Reads a count and then that many OverlayInfo entries; a count of -1 yields null
            // rather than an empty list.
            return reply.createTypedArrayList(OverlayInfo.CREATOR);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void reset() {
        Parcel data = request();
        // The package, enable flag and user the stub reads and does not use.
        data.writeString(null);
        data.writeInt(0);
        data.writeInt(0);
        call(103, data).recycle();
    }

    @Override
    public final void setOverlayEnabledExclusiveInCategory(String category, UserHandle user) throws RemoteException {
        Parcel data = request();
        data.writeString(category);
        writeNullable(data, user);
        call(104, data).recycle();
    }

    @Override
    public final void commitOverlayTransaction(OverlayManagerTransaction transaction) {
        Parcel data = request();
        writeNullable(data, transaction);
        call(105, data).recycle();
    }

    @Override
    public final void commitSamsungColors(int[] colors) {
        Parcel data = request();
        // writeIntArray writes the length and then the values; a null array goes out as length -1.
        data.writeIntArray(colors);
        call(151, data).recycle();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Map<String, List<OverlayInfo>> getAllOverlays(int userId) {
        Parcel data = request();
        data.writeInt(userId);
        Parcel reply = call(152, data);
        try {
            // The class loader lets the map's values, such as OverlayInfo, be rebuilt; the cast to
            // the declared map type is unchecked.
            return reply.readHashMap(getClass().getClassLoader());
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void setOverlayConfig(OverlayTransactionParcel config) {
        Parcel data = request();
        writeNullable(data, config);
        call(201, data).recycle();
    }

    @Override
    public final void registerCallback(ServiceCallback callback) throws RemoteException {
        Parcel data = request();
        // A null callback sends a null binder instead of failing here.
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        call(251, data).recycle();
    }

    @Override
    public final void requestReapply(boolean reapply) {
        Parcel data = request();
        // Booleans travel as ints: true is 1 and false is 0.
        data.writeInt(reapply ? 1 : 0);
        call(252, data).recycle();
    }

    @Override
    public final void rebootDevice() {
        call(253, request()).recycle();
    }

    @Override
    public final void writeReportFile(String item, ParcelFileDescriptor fd) {
        Parcel data = request();
        data.writeString(item);
        writeNullable(data, fd);
        call(254, data).recycle();
    }

    @Override
    public final void commit() {
        call(255, request()).recycle();
    }

    @Override
    public final void setBootanimProp(String propSuffix, String value) {
        Parcel data = request();
        data.writeString(propSuffix);
        data.writeString(value);
        call(301, data).recycle();
    }

    @Override
    public final boolean setSecureSetting(String key, String value) {
        Parcel data = request();
        data.writeString(key);
        data.writeString(value);
        Parcel reply = call(401, data);
        try {
            // Any nonzero int in the reply counts as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final boolean setSystemSetting(String key, String value) {
        Parcel data = request();
        data.writeString(key);
        data.writeString(value);
        Parcel reply = call(451, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void setupUnpriv() {
        call(501, request()).recycle();
    }

    @Override
    public final void enableAll() {
        call(16777115, request()).recycle();
    }

    // Lets RemoteException (checked) leave the calls whose interface methods declare none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing at run time and the throwable, checked
        // or not, propagates as it is; the RuntimeException return type only gives callers
        // something to throw.
        throw (T) thrown;
    }
}
