/*
 * Sends a session-failure notice for one session id to a bound asset module service through a
 * binder transaction, with a callback that reports back through a completion. The parcel is
 * written by hand, so the order of package name, argument bundle, version bundle and callback
 * binder must match what the service reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifySessionFailedTask extends ServiceRequest {

    public final AssetPackService sessionManager;

    public final int sessionId;

    public final TaskCompletion callback;

    public NotifySessionFailedTask(final AssetPackService sessionManager, TaskCompletion callback, final int sessionId, final TaskCompletion callback2) {
        // The first completion goes to the base request. The second is handed to the service
        // callback created in notifySession.
        super(callback);
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
        this.callback = callback2;
    }

    @Override
    public final void notifySession() {
        try {
            AssetModuleService service = (AssetModuleService) this.sessionManager.serviceConnection.service;
            String appId = sessionManager.packageName;
            Bundle args = new Bundle();
            args.putInt("session_id", this.sessionId);
            Bundle versionArgs = AssetPackService.versionBundle();
            AssetServiceCallback serviceCallback = new AssetServiceCallback(this.sessionManager, this.callback, 3);
            BinderProxyBase proxy = (AssetModuleServiceProxy) service;
            Parcel data = proxy.obtainData();
            data.writeString(appId);
            // Each bundle is preceded by a non-null marker.
            data.writeInt(1);
            args.writeToParcel(data, 0);
            data.writeInt(1);
            versionArgs.writeToParcel(data, 0);
            data.writeStrongBinder(serviceCallback);
            // A RemoteException from the transaction is logged under notifySessionFailed and is
            // not rethrown to the caller.
            proxy.transact(9, data);
        } catch (RemoteException exception) {
            AssetPackService.logger.error(exception, "notifySessionFailed");
        }
    }
}
