package unnamed;

import android.content.om.OverlayIdentifier;
import android.content.om.OverlayInfo;
import android.content.om.OverlayManagerTransaction;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.List;
import java.util.Map;

/**
 * The privileged backend (binder interface dev.meldabex.dyntheme.service.privileged.IPrivilegedService):
 * overlay, settings and property operations run by a process with more rights than the app (system
 * server, root, Shizuku or ADB shell). PrivilegedServiceStub dispatches the transaction codes noted
 * on each method, PrivilegedServiceProxy writes them, PrivilegedOverlayService does the work.
 */
public interface Theme extends IInterface {
    /** Code 1. */
    void initialize();

    /** Code 101. */
    OverlayInfo getOverlayInfo(OverlayIdentifier id, UserHandle user);

    /** Code 102. */
    List<OverlayInfo> getOverlayTransactions();

    /** Code 103. */
    void reset();

    /** Code 104. */
    void setOverlayEnabledExclusiveInCategory(String category, UserHandle user) throws RemoteException;

    /** Code 105. */
    void commitOverlayTransaction(OverlayManagerTransaction transaction);

    /** Code 151: Samsung's wallpaper colours (null clears them). */
    void commitSamsungColors(int[] colors);

    /** Code 152: every overlay of the user, by target package. */
    Map<String, List<OverlayInfo>> getAllOverlays(int userId);

    /** Code 201: the configuration enableAll reapplies when the backend goes away. */
    void setOverlayConfig(OverlayTransactionParcel config);

    /** Code 251: the client's token, watched for death. */
    void registerCallback(ServiceCallback callback) throws RemoteException;

    /** Code 252. */
    void requestReapply(boolean reapply);

    /** Code 253. */
    void rebootDevice();

    /** Code 254: writes one diagnostic item to fd. */
    void writeReportFile(String item, ParcelFileDescriptor fd);

    /** Code 255: ends the backend's process. */
    void commit();

    /** Code 301: persist.bootanim.&lt;propSuffix&gt;. */
    void setBootanimProp(String propSuffix, String value);

    /** Code 401. */
    boolean setSecureSetting(String key, String value);

    /** Code 451. */
    boolean setSystemSetting(String key, String value);

    /** Code 501: grants the rights of the unprivileged mode. */
    void setupUnpriv();

    /** Code 16777115 (Shizuku's user-service destroy): reapplies the stored configuration, then ends. */
    void enableAll();
}
