/*
 * Tracks the not-roaming network requirement using the shared network state tracker from the
 * manager registry.
 */
package unnamed;

import android.content.Context;

public final class NetworkNotRoamingController extends WorkConstraintsTracker {
    static {
        WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, MultiTypeHolder multiTypeHolder) {
        super((NetworkStateTracker) ManagerRegistry.getInstance(context, multiTypeHolder).networkStateTracker);
    }

    @Override
    public final boolean hasConstraint(WorkDefinition workDefinition) {
        return workDefinition.constraints.requiredNetworkType == NetworkRequirement.NOT_ROAMING;
    }

    @Override
    public final boolean isInState(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Returns true unless the network state is both connected and not roaming; it is false
        // only when both flags are set.
        return (networkState.connected && networkState.notRoaming) ? false : true;
    }
}
